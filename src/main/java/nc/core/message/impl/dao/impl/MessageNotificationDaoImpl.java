/*
 * Lists notification entries page by page, newest createdDate first, narrowed by the filter's
 * resource status and notification type through CustomQuery.
 */
package nc.core.message.impl.dao.impl;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.utils.CustomAbstractDao;
import nc.core.message.impl.dao.MessageNotificationDaoCustom;
import nc.core.message.impl.entity.MessageNotification;
import nc.core.message.impl.entity.MessageNotification_;
import nc.core.message.util.domain.message.MessageNotificationFilter;
import nc.core.util.exceptions.GeneralException;

import org.hibernate.query.criteria.internal.OrderImpl;
import org.springframework.data.domain.Page;

public class MessageNotificationDaoImpl extends CustomAbstractDao<MessageNotification> implements MessageNotificationDaoCustom {

    @Override
    public Page<MessageNotification> list(MessageNotificationFilter filter) throws GeneralException {
        CustomQuery query = new CustomQuery(this, MessageNotification.class);

        // Descending because of the false flag; there is no uuid tie-breaker here as in the
        // message list, so entries with equal createdDate have no set order between them.
        query.addOrder(new OrderImpl(query.root.get(MessageNotification_.createdDate), false));
        query
            .equalValues(MessageNotification_.resourceStatusEnum, filter.getResourceStatusEnum())
            .equalValues(MessageNotification_.type, filter.getType());

        // The page request is derived from the filter's paging fields.
        return query.getPageResult(PageRequestUtils.newPageRequest(filter));
    }
}
