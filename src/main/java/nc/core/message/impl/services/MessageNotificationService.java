/*
 * Declares the notification operations: a filtered, paged listing; fetching one notification by
 * UUID at a given view type; and saving a batch of notification details.
 */
package nc.core.message.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.message.util.domain.message.MessageNotificationDetails;
import nc.core.message.util.domain.message.MessageNotificationFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;

public interface MessageNotificationService {

    public PagedListWithDetails<MessageNotificationDetails> list(MessageNotificationFilter filter);

    public MessageNotificationDetails get(UUID uuid, int viewType);

    public List<MessageNotificationDetails> save(List<MessageNotificationDetails> list);

}
