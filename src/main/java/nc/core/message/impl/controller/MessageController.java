/*
 * Exposes message operations as a Spring REST controller by implementing MessageControllerService
 * and handing every call unchanged to MessageService, which holds the logic. Read-marking,
 * listing, unread counting, batch sending, single fetch and filtered deletion all take this one
 * path, and the controller adds no checks or state of its own.
 */
package nc.core.message.impl.controller;

import java.util.List;
import java.util.UUID;

import nc.core.message.impl.services.MessageService;
import nc.core.message.impl.services.MessageTemplateService;
import nc.core.message.util.domain.message.MessageDetails;
import nc.core.message.util.domain.message.MessageFilter;
import nc.core.message.util.domain.message.MessageList;
import nc.core.message.util.domain.message.MessageRequestDetails;
import nc.core.message.util.services.MessageControllerService;
import nc.core.util.configs.AuthenticationToken;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MessageController implements MessageControllerService {

    @Autowired
    private MessageService messageService;

    @Autowired
    private AuthenticationToken authenticationToken;

    @Autowired
    private MessageTemplateService messageTemplateService;

    @Override
    public void messagesRead(List<UUID> uuidList) {
        messageService.messagesRead(uuidList);
    }

    @Override
    public MessageList list(MessageFilter filter) {
        return messageService.list(filter);
    }

    @Override
    public Integer messageUnreadCount() {
        return messageService.messageUnreadCount();
    }

    @Override
    public List<MessageDetails> sendMessageList(List<MessageRequestDetails> messageRequestDetails, boolean allowHtml, boolean sendForActive) {
        // Both flags reach MessageService untouched, so what they mean is decided there.
        return messageService.sendMessageList(messageRequestDetails, allowHtml, sendForActive);
    }

    @Override
    public MessageDetails get(UUID uuid, int viewTypeEnum) {
        return messageService.get(uuid, viewTypeEnum);
    }

    @Override
    public void delete(MessageFilter messageFilter) {
        // Takes a filter rather than a single id, so which messages the call covers is worked out
        // by MessageService from that filter.
        messageService.delete(messageFilter);
    }
}
