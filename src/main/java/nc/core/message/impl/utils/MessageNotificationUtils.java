/*
 * Converts message notifications between the MessageNotificationDetails form and the
 * MessageNotification entity, singly or as lists. Entity conversion also converts the nested
 * message through MessageUtils.toEntity. Detail conversion builds the nested message with the
 * static MessageUtils.toDetailsNoIntegration and view type 0, so it never makes a sender lookup.
 */
package nc.core.message.impl.utils;

import java.sql.Timestamp;
import java.util.List;
import java.util.UUID;

import nc.core.message.impl.entity.Message;
import nc.core.message.impl.entity.MessageNotification;
import nc.core.message.util.domain.message.MessageDetails;
import nc.core.message.util.domain.message.MessageNotificationDetails;
import nc.core.message.util.utils.domain.MessageNotificationDetailsUtils;
import nc.core.user.util.enums.NotificationTypeEnum;
import nc.core.util.enums.ResourceStatusEnum;
import nc.core.util.utils.resource.ResourceDetailsUtils;

public class MessageNotificationUtils extends MessageNotificationDetailsUtils {

	public static MessageNotification toEntity(MessageNotificationDetails item) {
		if (item == null) {
			return null;
		}
		// A null message in the details gives a null message entity through MessageUtils.toEntity,
		// and the created date is not passed to the new entity.
		return newEntity(item.getUuid(), item.getResourceStatusEnum(), item.getType(),
			MessageUtils.toEntity(item.getMessageDetails()),
			item.getNotificationUuid(), item.getSendDate());
	}

	public static List<MessageNotification> toEntityList(List<MessageNotificationDetails> list) {
		return ResourceDetailsUtils.newDetailsList(list, MessageNotificationUtils::toEntity);
	}

	public static MessageNotification newEntity(UUID uuid, ResourceStatusEnum resourceStatusEnum, NotificationTypeEnum type,
		Message message, UUID notificationUuid, Timestamp sendDate) {
		return new MessageNotification(uuid, resourceStatusEnum, type, message, notificationUuid, sendDate);
	}

	public static MessageNotificationDetails toDetails(MessageNotification item, int viewTypeEnum) {
		if (item == null) {
			return null;
		}
		// View type 0 is passed instead of viewTypeEnum, so the nested message gets no
		// notification list, which keeps the message conversion from calling back into this
		// method.
		MessageDetails message = MessageUtils.toDetailsNoIntegration(item.getMessage(), 0);
		return new MessageNotificationDetails(item.getUuid(), item.getCreatedDate(), item.getResourceStatusEnum(), item.getType(),
			item.getNotificationUuid(), item.getSendDate(), message);
	}

	public static List<MessageNotificationDetails> toDetailsList(List<MessageNotification> list, int viewTypeEnum) {
		return ResourceDetailsUtils.newDetailsList(list, x -> toDetails(x, viewTypeEnum));
	}
}
