// Stand-in for the platform's page to details helper.
package nc.core.baseDb.utils;

import java.util.function.Function;

import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.util.utils.resource.ResourceDetailsUtils;

import org.springframework.data.domain.Page;

public class PageUtils {

    public static <E, D> PagedListWithDetails<D> newPagedListWithDetails(Page<E> page, Function<E, D> mapper) {
        return new PagedListWithDetails<>(ResourceDetailsUtils.newDetailsList(page.getContent(), mapper), page.getTotalElements());
    }
}
