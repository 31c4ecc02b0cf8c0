/*
 * Declares the custom filtered, paged listing that MessageDao gains next to its generated
 * repository methods.
 */
package nc.core.message.impl.dao;

import nc.core.message.impl.entity.Message;
import nc.core.message.util.domain.message.MessageFilter;
import nc.core.util.exceptions.GeneralException;

import org.springframework.data.domain.Page;

public interface MessageDaoCustom {
    /**
     * Returns one page of messages matching the filter; paging comes from the PageFilter fields
     * that MessageFilter inherits.
     */
    Page<Message> list(MessageFilter filter) throws GeneralException;
}
