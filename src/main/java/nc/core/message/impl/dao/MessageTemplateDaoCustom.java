/*
 * Declares the custom paged template listing, so services can query templates through a filter
 * object instead of writing criteria queries themselves.
 */
package nc.core.message.impl.dao;

import nc.core.message.impl.entity.MessageTemplate;
import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.util.exceptions.GeneralException;

import org.springframework.data.domain.Page;

public interface MessageTemplateDaoCustom {
    Page<MessageTemplate> list(MessageTemplateFilter filter) throws GeneralException;
}
