/*
 * Spring Data repository for MessageNotification keyed by UUID, adding the custom filtered list
 * from MessageNotificationDaoCustom.
 */
package nc.core.message.impl.dao;

import java.util.UUID;

import nc.core.message.impl.entity.MessageNotification;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MessageNotificationDao extends JpaRepository<MessageNotification, UUID>, MessageNotificationDaoCustom {
}
