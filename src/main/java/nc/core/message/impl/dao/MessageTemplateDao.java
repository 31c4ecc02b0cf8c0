/*
 * Gives MessageTemplate, keyed by UUID, both the generated CRUD methods and the custom filtered
 * listing.
 */
package nc.core.message.impl.dao;

import java.util.UUID;

import nc.core.message.impl.entity.MessageTemplate;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Spring Data attaches the custom list method through MessageTemplateDaoImpl, which it finds by
 * the Impl suffix on the fragment name.
 */
public interface MessageTemplateDao extends JpaRepository<MessageTemplate, UUID>, MessageTemplateDaoCustom {
}
