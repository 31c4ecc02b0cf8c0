// Stand-in for the platform's page request helper.
package nc.core.base.utils;

import nc.core.systemutil.base.page.PageFilter;

import org.springframework.data.domain.PageRequest;

public class PageRequestUtils {

    public static PageRequest newPageRequest(PageFilter filter) {
        return PageRequest.of(filter.getPage() - 1, filter.getPageSize());
    }
}
