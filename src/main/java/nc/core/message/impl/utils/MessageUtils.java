/*
 * Converts messages between the MessageDetails form and the Message entity, including subject and
 * text values, attachments and notifications. The static methods need no other service. The
 * instance methods toDetails and toDetailsList first build details through toDetailsNoIntegration,
 * which sets the sender to a placeholder holding only its UUID. When the view flags ask for the
 * sender, they then replace that placeholder with users fetched through UserFeignService.
 */
package nc.core.message.impl.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.baseDb.entity.StringValue;
import nc.core.baseDb.utils.entity.SimpleFileUtils;
import nc.core.baseDb.utils.entity.StringValueUtils;
import nc.core.message.impl.entity.Message;
import nc.core.message.impl.entity.MessageNotification;
import nc.core.message.util.domain.message.MessageDetails;
import nc.core.message.util.domain.message.MessageFilter;
import nc.core.message.util.domain.message.MessageNotificationDetails;
import nc.core.message.util.utils.domain.MessageDetailsUtils;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.utils.ViewTypeUtils;
import nc.core.user.util.domain.user.UserDetails;
import nc.core.user.util.domain.user.UserFilter;
import nc.core.user.util.enums.UserDetailsTypeEnum;
import nc.core.user.util.services.feign.UserFeignService;
import nc.core.user.util.utils.domain.user.UserFilterUtils;
import nc.core.user.util.utils.domain.userGroup.UserDetailsUtils;
import nc.core.util.utils.resource.ResourceDetailsUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class MessageUtils extends MessageDetailsUtils {

	@Autowired
	private UserFeignService userService;

	/**
	 * This constructor leaves userService to Spring field injection, and the instance methods call
	 * it when the sender view is requested.
	 */
	protected MessageUtils() {
		super();
	}

	public MessageUtils(UserFeignService userService) {
		super();
		this.userService = userService;
	}

	public static Message toEntity(MessageDetails item) {
		if (item == null) {
			return null;
		}
		List<MessageNotification> notificationList = MessageNotificationUtils.toEntityList(item.getNotificationList());
		// Only the sender's UUID is kept on the entity, and a null sender gives a null senderUuid.
		return new Message(item.getUuid(), item.getOwnerUuid(),
			StringValueUtils.toEntityList(item.getSubject()), item.isRead(),
			StringValueUtils.toEntityList(item.getText()), notificationList, item.getType(), item.isImportant(),
			SimpleFileUtils.newSimpleFileList(item.getAttachmentList()), item.getSender() == null ? null : item.getSender().getUuid());
	}

	public static List<Message> toEntityList(List<MessageDetails> list) {
		return ResourceDetailsUtils.newDetailsList(list, MessageUtils::toEntity);
	}

	public static Message newEntity(UUID uuid) {
		// All fields other than the UUID are null or false.
		return newEntity(uuid, null, null, false, null, null, null, false, null, null);
	}

	public static Message newEntity(UUID uuid, UUID ownerUuid, List<StringValue> subject,
		boolean read, List<StringValue> text, List<MessageNotification> notificationList,
		String type, boolean important, List<SimpleFile> attachmentList, UUID senderUuid) {
		return new Message(uuid, ownerUuid, subject, read, text, notificationList, type, important, attachmentList,
			senderUuid);
	}

	public static MessageDetails toDetailsNoIntegration(Message item, int viewTypeEnum) {
		if (item == null) {
			return null;
		}
		List<MessageNotificationDetails> notificationDetailsList = null;
		// Notifications are converted only when the ViewNotification flag is present, and
		// otherwise the list stays null rather than empty.
		if (ViewTypeUtils.hasViewType(viewTypeEnum, MessageFilter.ViewNotification)) {
			notificationDetailsList = MessageNotificationUtils.toDetailsList(item.getNotificationList(), 0);
		}
		// The negation of this flag is the second argument to
		// SimpleFileUtils.newSimpleFileDetailsList below.
		boolean loadAttachment = ViewTypeUtils.hasViewType(viewTypeEnum, MessageFilter.ViewAttachment);
		UserDetails user = item.getSenderUuid() == null ? null : UserDetailsUtils.newDetails(item.getSenderUuid());
		return new MessageDetails(item.getUuid(), item.getOwnerUuid(), item.getCreatedDate(),
			StringValueUtils.toDetailsList(item.getSubject()), item.isRead(), StringValueUtils.toDetailsList(item.getText()),
			notificationDetailsList, item.getType(), item.isImportant(),
			SimpleFileUtils.newSimpleFileDetailsList(item.getAttachmentList(), !loadAttachment), user);
	}

	public MessageDetails toDetails(Message item, int viewTypeEnum) {
		if (item == null) {
			return null;
		}
		MessageDetails details = toDetailsNoIntegration(item, viewTypeEnum);
		if (ViewTypeUtils.hasViewType(viewTypeEnum, MessageFilter.ViewSender)) {
			// This makes one remote call per message, and the uuid-only placeholder from
			// toDetailsNoIntegration is overwritten with whatever the service returns.
			UserDetails user = userService.get(item.getSenderUuid(), false, false, UserDetailsTypeEnum.UUID_FULLNAME);
			details.setSender(user);
		}
		return details;
	}

	public List<MessageDetails> toDetailsList(List<Message> entityList, int viewTypeEnum) {
		boolean loadSender = ViewTypeUtils.hasViewType(viewTypeEnum, MessageFilter.ViewSender);
		// Details are built first without sender data, and senders are then filled in with one
		// batched list call instead of one call per message.
		List<MessageDetails> detailsList = ResourceDetailsUtils.newDetailsList(entityList, x -> toDetailsNoIntegration(x, viewTypeEnum));
		if (loadSender) {
			// The set drops nulls and duplicates, so senders A, A and none across three messages
			// give the set {A} and a single lookup.
			Set<UUID> userUuidSet = entityList.stream().map(x -> x.getSenderUuid()).filter(Objects::nonNull)
				.collect(Collectors.toSet());
			// When no message has a sender, the remote call is skipped and every sender stays
			// null.
			if (!CollectionUtils.isEmpty(userUuidSet)) {
				UserFilter filter = UserFilterUtils.newUserFilter(new ArrayList<>(userUuidSet));
				List<UserDetails> userList = PagedListWithDetails.getList(userService.list(filter));
				// Collectors.toMap rejects duplicate keys, so each returned user must have a
				// distinct UUID.
				Map<UUID, UserDetails> userByUuidMap = userList.stream()
					.collect(Collectors.toMap(x -> x.getUuid(), Function.identity()));
				// Replace the uuid-only sender placeholders with the loaded users
				detailsList.forEach(x -> {
					if (x.getSender() != null) {
						// A sender the service did not return maps to null, so that message ends
						// with no sender instead of the placeholder.
						x.setSender(userByUuidMap.get(x.getSender().getUuid()));
					}
				});
			}
		}
		return detailsList;
	}
}
