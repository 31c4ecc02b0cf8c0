/*
 * Shortcut for building a MessageFilter with only paging set.
 */
package nc.core.message.util.utils.domain;

import nc.core.message.util.domain.message.MessageFilter;

public class MessageDetailsUtils {

	/**
	 * Every other criterion keeps its default: null references, false for skipPermissionCheck and
	 * 0 for viewType.
	 */
	public static MessageFilter newFilter(Integer page, Integer pageSize) {
		MessageFilter filter = new MessageFilter();
		filter.setPage(page);
		filter.setPageSize(pageSize);
		return filter;
	}
}
