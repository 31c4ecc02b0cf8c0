/*
 * Builds the filtered, paged criteria query behind MessageTemplateDao.list. The query selects
 * MessageTemplate rows, sorts them by name, and adds one condition for each filter field: a UUID
 * list match plus equality on name and on resource status. The result page is then cut to the
 * filter's page settings.
 */
package nc.core.message.impl.dao.impl;

import nc.core.base.utils.PageRequestUtils;
import nc.core.baseDb.utils.CustomAbstractDao;
import nc.core.message.impl.dao.MessageTemplateDaoCustom;
import nc.core.message.impl.entity.MessageTemplate;
import nc.core.message.impl.entity.MessageTemplate_;
import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.util.exceptions.GeneralException;

import org.hibernate.query.criteria.internal.OrderImpl;
import org.springframework.data.domain.Page;

public class MessageTemplateDaoImpl extends CustomAbstractDao<MessageTemplate> implements MessageTemplateDaoCustom {

    @Override
    public Page<MessageTemplate> list(MessageTemplateFilter filter) throws GeneralException {
        // The query is bound to this DAO and to the MessageTemplate root, which the order and
        // conditions below refer to.
        CustomQuery query = new CustomQuery(this, MessageTemplate.class);

        // Hibernate's single-argument OrderImpl sorts ascending, so each page comes in name order;
        // pages stay consistent only while this sort is fixed.
        query.addOrder(new OrderImpl(query.root.get(MessageTemplate_.name)));
        // The metamodel attributes from MessageTemplate_ keep these conditions typed, so renaming
        // an entity property breaks compilation instead of the query.
        query
            .in(MessageTemplate_.uuid, filter.getUuidList())
            .equalValues(MessageTemplate_.name, filter.getName())
            .equalValues(MessageTemplate_.resourceStatusEnum, filter.getResourceStatusEnum());

        // Page number and size are read from the filter itself, since MessageTemplateFilter
        // extends PageFilter.
        return query.getPageResult(PageRequestUtils.newPageRequest(filter));
    }
}
