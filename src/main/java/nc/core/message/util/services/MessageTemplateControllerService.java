/*
 * Declares the REST contract under /messageTemplate. Its four operations mirror
 * MessageTemplateService one to one: save, list, get and delete of templates.
 */
package nc.core.message.util.services;

import java.util.List;
import java.util.UUID;

import nc.core.message.util.domain.message.MessageTemplateDetails;
import nc.core.message.util.domain.message.MessageTemplateFilter;
import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/messageTemplate")
public interface MessageTemplateControllerService {

    /**
     * Saves a batch in one request; elements without a uuid are created and the rest are updated,
     * as the service implementation does.
     */
    @PostMapping("/save")
    public List<MessageTemplateDetails> save(@RequestBody List<MessageTemplateDetails> messageTemplateDetailsList);

    @PostMapping("/list")
    public PagedListWithDetails<MessageTemplateDetails> list(@RequestBody MessageTemplateFilter filter);

    @GetMapping("/{uuid}")
    public MessageTemplateDetails get(@PathVariable UUID uuid);

    /**
     * Uses HTTP DELETE with the uuid in the path, unlike message deletion, which posts a filter.
     */
    @DeleteMapping("/{uuid}")
    public void delete(@PathVariable UUID uuid);
}
