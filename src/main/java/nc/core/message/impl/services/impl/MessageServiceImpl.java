/*
 * A Spring service that stores and serves user messages. Listing and the unread count are scoped
 * to the authenticated user; marking read and deleting work on UUID lists. sendMessageList handles
 * each request on its own. It builds per-locale subject and body lists, from plain text stored
 * under the lt locale or from localized templates rendered with the request params. It then
 * gathers receivers from explicit UUIDs plus members of user groups fetched through
 * UserFeignService. Finally it creates one Message per resolved user, with notification entities
 * for that user's non-SYSTEM notification types, and saves that request's messages together.
 */
package nc.core.message.impl.services.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import nc.core.base.services.impl.AbstractServiceImpl;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.entity.StringValue;
import nc.core.baseDb.services.PermissionService;
import nc.core.baseDb.utils.entity.SimpleFileUtils;
import nc.core.baseDb.utils.entity.StringValueUtils;
import nc.core.message.impl.dao.MessageDao;
import nc.core.message.impl.entity.Message;
import nc.core.message.impl.entity.MessageNotification;
import nc.core.message.impl.services.MessageService;
import nc.core.message.impl.services.MessageTemplateService;
import nc.core.message.impl.services.MessageTransformationService;
import nc.core.message.impl.utils.MessageNotificationUtils;
import nc.core.message.impl.utils.MessageUtils;
import nc.core.message.util.domain.message.MessageDetails;
import nc.core.message.util.domain.message.MessageFilter;
import nc.core.message.util.domain.message.MessageList;
import nc.core.message.util.domain.message.MessageRequestDetails;
import nc.core.message.util.domain.message.MessageTemplateDetails;
import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.message.util.utils.domain.MessageDetailsUtils;
import nc.core.message.util.utils.domain.MessageTemplateDetailsUtils;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.systemutil.services.TimeService;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.user.util.domain.user.UserFilter;
import nc.core.user.util.enums.NotificationTypeEnum;
import nc.core.user.util.services.feign.UserFeignService;
import nc.core.user.util.utils.domain.user.UserFilterUtils;
import nc.core.util.configs.AuthenticationToken;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;
import nc.core.util.utils.SanitizeUtils;

import org.apache.commons.lang3.ObjectUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
@TransactionalForThrowable
public class MessageServiceImpl extends AbstractServiceImpl implements MessageService {

    @Autowired
    private MessageDao messageDao;

    @Autowired
    private MessageTransformationService messageTransformationService;

    @Autowired
    private UserFeignService userService;

    @Autowired
    private PermissionService permissionService;

    @Autowired
    private AuthenticationToken authenticationToken;

    @Autowired
    private TimeService timeService;

    @Autowired
    private MessageTemplateService messageTemplateService;

    @Autowired
    private MessageUtils messageUtils;

    protected MessageServiceImpl() {
    }

    /**
     * Assigns only five dependencies; userService, messageTemplateService and messageUtils are not
     * set here, and sending and listing rely on them.
     */
    public MessageServiceImpl(MessageDao messageDao,
                              MessageTransformationService messageTransformationService,
                              PermissionService permissionService,
                              AuthenticationToken authenticationToken,
                              TimeService timeService) {
        this.messageDao = messageDao;
        this.messageTransformationService = messageTransformationService;
        this.permissionService = permissionService;
        this.authenticationToken = authenticationToken;
        this.timeService = timeService;
    }

    @Override
    public void messagesRead(List<UUID> uuidList) {
        // findAllById returns only the rows that exist, so unknown UUIDs are skipped without
        // error, unlike delete.
        List<Message> messageList = messageDao.findAllById(uuidList);

        for (Message message : messageList) {
            message.setRead(true);
        }

        messageDao.saveAll(messageList);
    }

    @Override
    public MessageList list(MessageFilter filter) {
        // Unless the filter opts out of the permission check, its user UUID is overwritten with
        // the caller's, so the query covers only the caller's messages.
        if (!filter.isSkipPermissionCheck()) {
            filter.setUserUuid(authenticationToken.getUserUuid());
        }

        Page<Message> messagePage = messageDao.list(filter);

        // Page.getSize is the requested page size, not the number of items returned; the total
        // comes from getTotalElements.
        return new MessageList(messagePage.getSize(), messagePage.getTotalElements(),
                messageUtils.toDetailsList(messagePage.getContent(), filter.getViewType()));
    }

    @Override
    public Integer messageUnreadCount() {
        UUID receiverUuid = authenticationToken.getUserUuid();
        // The page content is ignored; only the total count of the caller's unread messages is
        // used.
        MessageFilter filter = MessageDetailsUtils.newFilter(1, 1);
        filter.setUserUuid(receiverUuid);
        filter.setRead(false);
        Page<Message> messagePage = messageDao.list(filter);

        return (int) messagePage.getTotalElements();
    }

    @Override
    public List<MessageDetails> sendMessageList(List<MessageRequestDetails> list, boolean allowHtml, boolean sendForActive) {
        List<MessageDetails> messageDetailsList = new ArrayList<>();

        list.forEach(request -> {

            // A request counts as plain when either subject or body is set; validate then demands
            // both, so a subject with a null body is rejected.
            boolean plainSubjectBodyMessage = request.getBody() != null || request.getSubject() != null;

            List<Message> messageList = new ArrayList<>();

            List<StringValue> subjectList = new ArrayList<>();
            List<StringValue> bodyList = new ArrayList<>();

            // Validation also sanitizes the body in place, so the body read below is already
            // sanitized.
            validate(request, plainSubjectBodyMessage, allowHtml);

            if (plainSubjectBodyMessage) {
                subjectList.add(StringValueUtils.newStringValue(LocaleEnum.lt, request.getSubject()));
                bodyList.add(StringValueUtils.newStringValue(LocaleEnum.lt, request.getBody()));
            } else {
                // Template names are matched only against the templates returned for this filter.
                MessageTemplateFilter templateFilter = MessageTemplateDetailsUtils.newFilter(1, 100, null, null, null);
                List<MessageTemplateDetails> templateList = PagedListWithDetails.getList(messageTemplateService.list(templateFilter));

                // Collectors.toMap throws IllegalStateException if two templates share a name.
                Map<String, MessageTemplateDetails> templateMapByName = templateList.stream().collect(Collectors.toMap(x -> x.getName(), Function.identity()));

                String templateName = request.getTemplateName();

                // Keeps the locales for which a localized template exists. For example, template
                // welcome with a locale whose string form is lt looks for welcome_lt.ftl. If no
                // locale matches, both lists stay empty.
                List<LocaleEnum> localeEnumList = Stream.of(LocaleEnum.values())
                        .filter(localeEnum -> {
                            String templateNameLocalized = String.format("%s_%s.ftl", templateName, localeEnum);
                            return templateMapByName.containsKey(templateNameLocalized);
                        }).collect(Collectors.toList());

                // Bodies are rendered from each localized template with the request params, while
                // subjects below take the template header as is.
                bodyList.addAll(localeEnumList.stream().map(localeEnum -> {
                    String templateNameLocalized = String.format("%s_%s.ftl", templateName, localeEnum);
                    return StringValueUtils.newStringValue(localeEnum, messageTransformationService.transform(templateNameLocalized, request.getParams()));
                }).collect(Collectors.toList()));

                subjectList.addAll(localeEnumList.stream().map(localeEnum -> {
                    String templateNameLocalized = String.format("%s_%s.ftl", templateName, localeEnum);
                    MessageTemplateDetails messageTemplateDetails = templateMapByName.get(templateNameLocalized);
                    return StringValueUtils.newStringValue(localeEnum, messageTemplateDetails.getHeader());
                }).collect(Collectors.toList()));
            }

            // The set removes duplicate receivers, and a null receiver list is treated as empty.
            HashSet<UUID> receiverUUIDSet = new HashSet<>(ObjectUtils.defaultIfNull(request.getReceiverUuidList(), new ArrayList<>()));

            List<UUID> userGroupUuidList = request.getUserGroupUuidList();

            if (!CollectionUtils.isEmpty(userGroupUuidList)) {
                userGroupUuidList = userGroupUuidList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                for (int i = 0; i < userGroupUuidList.size(); i++) {
                    UUID userGroupUuid = userGroupUuidList.get(i);

                    UserFilter userFilter = UserFilterUtils.newUserFilter(userGroupUuid);
                    // With sendForActive, group members are looked up with status ACTIVE only.
                    if (sendForActive) {
                        userFilter.setResourceStatus(ResourceStatusEnum.ACTIVE);
                    }
                    List<UUID> userUuidList = PagedListWithDetails.getList(userService.list(userFilter)).stream().map(userDetails -> userDetails.getUuid()).collect(Collectors.toList());
                    receiverUUIDSet.addAll(userUuidList);
                }
            }

            // Receivers collected from groups and explicit UUIDs are loaded in one call after
            // nulls are dropped; a UUID the user service does not return gets no message.
            List<UUID> receiverUUIDList = new ArrayList<>(receiverUUIDSet);
            if (!CollectionUtils.isEmpty(receiverUUIDList)) {
                receiverUUIDList = receiverUUIDList.stream().filter(Objects::nonNull).collect(Collectors.toList());
                List<UserDetails> userDetailsList = getUserList(receiverUUIDList, sendForActive);

                for (UserDetails userDetails : userDetailsList) {
                    // The lists are rebuilt through StringValueUtils.newStringValue before each
                    // user, so every Message receives its own list objects.
                    subjectList = subjectList.stream().map(StringValueUtils::newStringValue).collect(Collectors.toList());
                    bodyList = bodyList.stream().map(StringValueUtils::newStringValue).collect(Collectors.toList());
                    List<NotificationTypeEnum> notificationTypeEnumList = userDetails == null ? null : userDetails.getNotificationTypeEnumList();

                    // A user with no notification types gets a null notification list; a list
                    // holding SYSTEM and one other type yields one entity.
                    List<MessageNotification> notificationList = CollectionUtils.isEmpty(notificationTypeEnumList) ? null : notificationTypeEnumList.stream()
                            .filter(x -> x != NotificationTypeEnum.SYSTEM) // SYSTEM notification type gets no notification entity
                            .map(x -> MessageNotificationUtils.newEntity(null, ResourceStatusEnum.NEW, x, null, null, null)).collect(Collectors.toList());

                    // The sender is the current user; every message in the request gets the same
                    // sender.
                    UUID senderUuid = getUserUuid();
                    // Each message starts unread, with the loaded user as receiver and the
                    // request's type, importance flag and attachments.
                    Message message = MessageUtils.newEntity(null, userDetails.getUuid(), subjectList, false, bodyList, notificationList, request.getType(), request.isImportant(), SimpleFileUtils.newSimpleFileList(request.getAttachmentList()), senderUuid);
                    messageList.add(message);
                }

                // Saved once per request; when no receivers remain, nothing is saved and the
                // request adds nothing to the result.
                messageList = messageDao.saveAll(messageList);
            }

            // Converted at view type 0, in request order.
            messageDetailsList.addAll(messageUtils.toDetailsList(messageList, 0));
        });

        return messageDetailsList;
    }

    private List<UserDetails> getUserList(List<UUID> uuidList, boolean sendForActive) {
        // Passes the UUID count alongside the UUID list itself, and sets the status filter to
        // ACTIVE only when sendForActive is true.
        UserFilter userFilter = UserFilterUtils.newUserFilter(1, uuidList.size(),
                sendForActive ? ResourceStatusEnum.ACTIVE : null,
                null, null, null, null, null,
                uuidList, false, null, null);

        return PagedListWithDetails.getList(userService.list(userFilter));
    }

    /**
     * Plain requests need a subject and a body, and only the body is sanitized, keeping HTML only
     * when allowHtml is true. Template requests need a template name and params.
     */
    public void validate(MessageRequestDetails request, boolean plainSubjectBodyMessage, boolean allowHtml) {
        if (plainSubjectBodyMessage) {
            String body = request.getBody();
            if (request.getSubject() == null || body == null) {
                throw new GeneralException(MessageCodes.GEN_IncorrectParameterValue, "In case of plain subject body message, subject and body cannot be null");
            }

            body = SanitizeUtils.sanitizeHTML(body, allowHtml);
            request.setBody(body);
        } else {
            if (request.getTemplateName() == null || request.getParams() == null) {
                throw new GeneralException(MessageCodes.GEN_IncorrectParameterValue, "In case of template message, template and params cannot be null");
            }
        }
    }

    @Override
    public MessageDetails get(UUID uuid, int viewType) {
        Message message = messageDao.findById(uuid).orElse(null);
        // Unlike the notification service, a missing message raises GEN_ResourceNotFound with the
        // UUID in the text.
        if (message == null) {
            throw new GeneralException(MessageCodes.GEN_ResourceNotFound, String.format("Message %s not found", uuid));
        }

        return messageUtils.toDetails(message, viewType);
    }

    @Override
    public void delete(MessageFilter filter) {
        List<Message> messageList = messageDao.findAllById(filter.getUuidList());

        // Deletion is all or nothing: if any requested UUID has no row, the sizes differ and
        // nothing is deleted.
        if (filter.getUuidList().size() != messageList.size()) {
            throw new GeneralException(MessageCodes.GEN_ResourceNotFound, "Message not found");
        }

        messageDao.deleteAll(messageList);
    }
}
