/*
 * Implements template CRUD on top of MessageTemplateDao. It converts between
 * MessageTemplateDetails and the MessageTemplate entity with MessageTemplateUtils. Every lookup by
 * UUID goes through find, so save, get and delete all fail the same way with GEN_ResourceNotFound
 * when a UUID is unknown.
 */
package nc.core.message.impl.services.impl;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import nc.core.base.services.impl.AbstractServiceImpl;
import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.utils.PageUtils;
import nc.core.message.impl.dao.MessageTemplateDao;
import nc.core.message.impl.entity.MessageTemplate;
import nc.core.message.impl.services.MessageTemplateService;
import nc.core.message.impl.utils.MessageTemplateUtils;
import nc.core.message.util.domain.message.MessageTemplateDetails;
import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TransactionalForThrowable
public class MessageTemplateServiceImpl extends AbstractServiceImpl implements MessageTemplateService {

    /**
     * Field injection, so the repository is only set once Spring has built the bean.
     */
    @Autowired
    private MessageTemplateDao dao;

    protected MessageTemplateServiceImpl() {
    }

    @Override
    public List<MessageTemplateDetails> save(List<MessageTemplateDetails> list) {
        // A null uuid means a new template; any other uuid must name an existing row, which is
        // loaded and overwritten through merge.
        List<MessageTemplate> entityList = list.stream().map(x -> {
            if (x.getUuid() == null) {
                return MessageTemplateUtils.toEntity(x);
            }
            // An unknown uuid throws here while the stream is still collecting, so saveAll below
            // never runs for any element of that batch.
            MessageTemplate entity = find(x.getUuid());
            entity.merge(x);
            return entity;
        }).collect(Collectors.toList());
        // All new and changed entities are written in a single saveAll call; an empty input list
        // yields an empty result.
        entityList = dao.saveAll(entityList);
        return MessageTemplateUtils.toDetailsList(entityList);
    }

    @Override
    public PagedListWithDetails<MessageTemplateDetails> list(MessageTemplateFilter filter) {
        // Each entity on the DAO's page is converted to details, keeping the page's paging data in
        // the returned list.
        return PageUtils.newPagedListWithDetails(dao.list(filter), MessageTemplateUtils::toDetails);
    }

    @Override
    public MessageTemplateDetails get(UUID uuid) {
        return MessageTemplateUtils.toDetails(find(uuid));
    }

    @Override
    public void delete(UUID uuid) {
        // Looking the template up first makes deleting an unknown uuid raise GEN_ResourceNotFound
        // instead of passing silently.
        dao.delete(find(uuid));
    }

    /**
     * Shared by save, get and delete; turns an empty Optional into GeneralException carrying the
     * uuid in its text.
     */
    private MessageTemplate find(UUID uuid) {
        return dao.findById(uuid).orElseThrow(() ->
            new GeneralException(MessageCodes.GEN_ResourceNotFound, String.format("Message template %s not found", uuid)));
    }
}
