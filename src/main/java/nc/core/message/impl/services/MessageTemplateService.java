/*
 * Declares the CRUD operations for message templates that work on MessageTemplateDetails objects.
 * Callers never see the entity type.
 */
package nc.core.message.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.message.util.domain.message.MessageTemplateDetails;
import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;

public interface MessageTemplateService {

    /**
     * Inserts or updates each element in one call and returns the stored state.
     */
    public List<MessageTemplateDetails> save(List<MessageTemplateDetails> list);

    public PagedListWithDetails<MessageTemplateDetails> list(MessageTemplateFilter filter);

    /**
     * Signals a missing template by exception rather than null, as the implementation shows.
     */
    public MessageTemplateDetails get(UUID uuid);

    public void delete(UUID uuid);
}
