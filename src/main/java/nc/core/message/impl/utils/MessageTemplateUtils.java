/*
 * Converts between the MessageTemplate entity and MessageTemplateDetails, passing null through as
 * null. Because it extends MessageTemplateDetailsUtils, the filter factory can also be reached
 * from this class.
 */
package nc.core.message.impl.utils;

import java.util.List;

import nc.core.message.impl.entity.MessageTemplate;
import nc.core.message.util.domain.message.MessageTemplateDetails;
import nc.core.message.util.utils.domain.MessageTemplateDetailsUtils;
import nc.core.util.utils.resource.ResourceDetailsUtils;

public class MessageTemplateUtils extends MessageTemplateDetailsUtils {

	/**
	 * Builds a fresh entity that is always ACTIVE; the service calls it only for details without a
	 * uuid.
	 */
	public static MessageTemplate toEntity(MessageTemplateDetails item) {
		if (item == null) {
			return null;
		}
		return new MessageTemplate(item.getUuid(), item.getName(), item.getHeader(), item.getContent());
	}

	/**
	 * The details carry uuid, name, header and content; resource status is not copied.
	 */
	public static MessageTemplateDetails toDetails(MessageTemplate item) {
		if (item == null) {
			return null;
		}
		return new MessageTemplateDetails(item.getUuid(), item.getName(), item.getHeader(), item.getContent());
	}

	/**
	 * Applies toDetails to each entity through the shared resource helper.
	 */
	public static List<MessageTemplateDetails> toDetailsList(List<MessageTemplate> list) {
		return ResourceDetailsUtils.newDetailsList(list, MessageTemplateUtils::toDetails);
	}
}
