/*
 * Serves message notification entries over REST by implementing
 * MessageNotificationControllerService and forwarding listing, single fetch and batch save to
 * MessageNotificationService. get and save declare throws Exception and catch nothing, so any
 * failure in the service reaches the caller unchanged.
 */
package nc.core.message.impl.controller;

import java.util.List;
import java.util.UUID;

import nc.core.message.impl.services.MessageNotificationService;
import nc.core.message.util.domain.message.MessageNotificationDetails;
import nc.core.message.util.domain.message.MessageNotificationFilter;
import nc.core.message.util.services.MessageNotificationControllerService;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MessageNotificationController implements MessageNotificationControllerService {

    @Autowired
    private MessageNotificationService service;

    @Override
    public PagedListWithDetails<MessageNotificationDetails> list(MessageNotificationFilter messageNotificationFilter) {
        return service.list(messageNotificationFilter);
    }

    @Override
    public MessageNotificationDetails get(UUID uuid, int viewTypeEnum) throws Exception {
        return service.get(uuid, viewTypeEnum);
    }

    @Override
    public List<MessageNotificationDetails> save(List<MessageNotificationDetails> list) throws Exception {
        // The whole list goes to the service in one call, and the list it returns is handed back
        // as it is.
        return service.save(list);
    }

}
