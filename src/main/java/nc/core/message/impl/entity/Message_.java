/*
 * JPA static metamodel for Message, extending Resource_ so inherited attributes such as uuid,
 * ownerUuid and createdDate are reachable too. Collection attributes are ListAttribute, which lets
 * MessageDaoImpl join subject and text inside its subqueries, while single values are
 * SingularAttribute. The provider fills these volatile fields when the persistence unit starts,
 * and the constants repeat each attribute name as a string.
 */
package nc.core.message.impl.entity;

import java.util.UUID;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;
import nc.core.baseDb.entity.SimpleFile;
import nc.core.baseDb.entity.StringValue;

@StaticMetamodel(Message.class)
public abstract class Message_ extends Resource_ {

    public static volatile SingularAttribute<Message, Boolean> important;
    public static volatile SingularAttribute<Message, Boolean> read;
    public static volatile ListAttribute<Message, MessageNotification> notificationList;
    public static volatile ListAttribute<Message, SimpleFile> attachmentList;
    public static volatile ListAttribute<Message, StringValue> subject;
    public static volatile SingularAttribute<Message, UUID> senderUuid;
    public static volatile ListAttribute<Message, StringValue> text;
    public static volatile SingularAttribute<Message, String> type;

    public static final String IMPORTANT = "important";
    public static final String READ = "read";
    public static final String NOTIFICATION_LIST = "notificationList";
    public static final String ATTACHMENT_LIST = "attachmentList";
    public static final String SUBJECT = "subject";
    public static final String SENDER_UUID = "senderUuid";
    public static final String TEXT = "text";
    public static final String TYPE = "type";
}
