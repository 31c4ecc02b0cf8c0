/*
 * A Spring service that reads and writes message notifications through MessageNotificationDao and
 * converts between entities and details with MessageNotificationUtils. Reads load entities and
 * convert them at the requested view type. Saving works per element: an existing row is loaded
 * first, then validate stamps the details. The details are merged into the loaded entity, or
 * converted to a new one when there is no UUID. The whole batch is then written with a single
 * saveAll, and the details are returned at view type 0.
 */
package nc.core.message.impl.services.impl;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import nc.core.base.services.impl.AbstractServiceImpl;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.utils.PageUtils;
import nc.core.message.impl.dao.MessageNotificationDao;
import nc.core.message.impl.entity.MessageNotification;
import nc.core.message.impl.services.MessageNotificationService;
import nc.core.message.impl.utils.MessageNotificationUtils;
import nc.core.message.util.domain.message.MessageNotificationDetails;
import nc.core.message.util.domain.message.MessageNotificationFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.systemutil.services.TimeService;
import nc.core.util.configs.AuthenticationToken;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.exceptions.GeneralException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

@Service
@TransactionalForThrowable
public class MessageNotificationServiceImpl extends AbstractServiceImpl implements MessageNotificationService {

    private static Logger logger = LoggerFactory.getLogger(MessageNotificationServiceImpl.class);

    @Autowired
    private MessageNotificationDao dao;

    @Autowired
    private AuthenticationToken authenticationToken;

    @Autowired
    private TimeService timeService;

    protected MessageNotificationServiceImpl() {
    }

    @Override
    public PagedListWithDetails<MessageNotificationDetails> list(MessageNotificationFilter filter) {
        Page<MessageNotification> page = dao.list(filter);
        // The filter's view type is applied to every entity on the page as PageUtils builds the
        // paged result.
        return PageUtils.newPagedListWithDetails(page, entity -> MessageNotificationUtils.toDetails(entity, filter.getViewTypeEnum()));
    }

    @Override
    public MessageNotificationDetails get(UUID uuid, int viewType) {
        // A UUID with no row is not rejected here; null is passed on to toDetails.
        MessageNotification entity = dao.findById(uuid).orElse(null);
        return MessageNotificationUtils.toDetails(entity, viewType);
    }

    @Override
    public List<MessageNotificationDetails> save(List<MessageNotificationDetails> list) {
        List<MessageNotification> entityList = list.stream().map(x -> {
            // Optional.get throws NoSuchElementException when a given UUID has no stored row,
            // which stops the whole batch before anything is saved.
            MessageNotification savedEntity = x.getUuid() != null ? dao.findById(x.getUuid()).get() : null;
            // Validation runs before merge or conversion, so the stamped status and timestamps are
            // what get copied into the entity.
            validate(x, savedEntity);

            MessageNotification entity = null;
            if (x.getUuid() != null) {
                entity = merge(savedEntity, x);
            } else {
                entity = MessageNotificationUtils.toEntity(x);
            }
            return entity;
        }).collect(Collectors.toList());
        // The entities returned by saveAll are the ones converted back, so values set during
        // persistence appear in the result.
        entityList = dao.saveAll(entityList);
        return MessageNotificationUtils.toDetailsList(entityList, 0);
    }

    /**
     * Mutates the loaded entity in place through its own merge and returns the same instance.
     */
    private MessageNotification merge(MessageNotification entity, MessageNotificationDetails details) {
        entity.merge(details);
        return entity;
    }

    /**
     * Rejects null details and marks details with no stored entity as NEW. On every call it sets
     * both created and last-modified dates to the same current instant, for new and existing rows
     * alike.
     */
    protected MessageNotificationDetails validate(MessageNotificationDetails details, MessageNotification savedEntity) {

        if (details == null) {
            throw new GeneralException(MessageCodes.GEN_RequiredParameterEmpty, "Request empty");
        }

        if (savedEntity == null) {
            details.setResourceStatusEnum(ResourceStatusEnum.NEW);
        }

        getUserUuid();
        if (savedEntity == null) {
            details.setUuid(null);
        }

        Timestamp timestamp = timeService.nowTimeStamp();
        details.setCreatedDate(timestamp);
        details.setLastModifiedDate(timestamp);

        return details;
    }

}
