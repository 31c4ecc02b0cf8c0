/*
 * JPA static metamodel for MessageNotification. The provider fills the volatile attribute fields
 * when the persistence unit starts, giving type-safe criteria paths such as those in
 * MessageNotificationDaoImpl. The string constants give the same attribute names for string-based
 * paths.
 */
package nc.core.message.impl.entity;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;
import nc.core.user.util.enums.NotificationTypeEnum;

@StaticMetamodel(MessageNotification.class)
public abstract class MessageNotification_ extends Resource_ {

    public static volatile SingularAttribute<MessageNotification, Timestamp> sendDate;
    public static volatile SingularAttribute<MessageNotification, UUID> notificationUuid;
    public static volatile SingularAttribute<MessageNotification, NotificationTypeEnum> type;
    public static volatile SingularAttribute<MessageNotification, Message> message;

    public static final String SEND_DATE = "sendDate";
    public static final String NOTIFICATION_UUID = "notificationUuid";
    public static final String TYPE = "type";
    public static final String MESSAGE = "message";
}
