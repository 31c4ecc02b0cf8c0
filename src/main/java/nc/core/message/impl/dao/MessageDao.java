/*
 * Combines the standard Spring Data CRUD operations for Message, keyed by UUID, with the custom
 * filtered listing.
 */
package nc.core.message.impl.dao;

import java.util.UUID;

import nc.core.message.impl.entity.Message;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageDao extends JpaRepository<Message, UUID>, MessageDaoCustom {
}
