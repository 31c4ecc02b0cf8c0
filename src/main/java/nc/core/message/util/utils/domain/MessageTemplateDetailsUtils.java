/*
 * Builds MessageTemplateFilter objects in one call. The transformation service uses it with page
 * 1, size 1 and only a name set.
 */
package nc.core.message.util.utils.domain;

import java.util.List;
import java.util.UUID;

import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.util.enums.ResourceStatusEnum;

public class MessageTemplateDetailsUtils {

	/**
	 * Each argument goes straight into the matching setter, so passing null leaves that criterion
	 * null.
	 */
	public static MessageTemplateFilter newFilter(Integer page, Integer pageSize, List<UUID> uuidList, String name,
		ResourceStatusEnum resourceStatusEnum) {
		MessageTemplateFilter filter = new MessageTemplateFilter();
		filter.setPage(page);
		filter.setPageSize(pageSize);
		filter.setUuidList(uuidList);
		filter.setName(name);
		filter.setResourceStatusEnum(resourceStatusEnum);
		return filter;
	}
}
