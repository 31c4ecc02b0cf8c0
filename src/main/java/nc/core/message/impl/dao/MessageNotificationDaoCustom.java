/*
 * Declares the filtered, paged listing of notification entries that MessageNotificationDaoImpl
 * builds with criteria queries.
 */
package nc.core.message.impl.dao;

import nc.core.message.impl.entity.MessageNotification;
import nc.core.message.util.domain.message.MessageNotificationFilter;
import nc.core.util.exceptions.GeneralException;

import org.springframework.data.domain.Page;

public interface MessageNotificationDaoCustom {
    Page<MessageNotification> list(MessageNotificationFilter filter) throws GeneralException;
}
