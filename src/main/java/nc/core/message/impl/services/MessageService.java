/*
 * Declares the message operations: marking messages read by UUID, a filtered listing, counting
 * unread messages, fetching one message, sending a batch of requests with HTML and active-user
 * options, and deleting by filter.
 */
package nc.core.message.impl.services;

import java.util.List;
import java.util.UUID;

import nc.core.message.util.domain.message.MessageDetails;
import nc.core.message.util.domain.message.MessageFilter;
import nc.core.message.util.domain.message.MessageList;
import nc.core.message.util.domain.message.MessageRequestDetails;

public interface MessageService {

    public void messagesRead(List<UUID> uuidList);

    public MessageList list(MessageFilter filter);

    public Integer messageUnreadCount();

    public MessageDetails get(UUID uuid, int viewType);

    public List<MessageDetails> sendMessageList(List<MessageRequestDetails> list, boolean allowHtml, boolean sendForActive);

    public void delete(MessageFilter filter);
}
