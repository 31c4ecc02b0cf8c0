// Stand-in for the platform's stored resource: the columns every entity shares.
package nc.core.baseDb.entity;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import nc.core.util.enums.ResourceStatusEnum;

@MappedSuperclass
public abstract class Resource {
    private UUID uuid;
    private UUID ownerUuid;
    private ResourceStatusEnum resourceStatusEnum;
    private Timestamp createdDate;

    protected Resource() {
    }

    public Resource(UUID uuid, UUID ownerUuid, ResourceStatusEnum resourceStatusEnum, Timestamp createdDate) {
        this.uuid = uuid;
        this.ownerUuid = ownerUuid;
        this.resourceStatusEnum = resourceStatusEnum;
        this.createdDate = createdDate;
    }

    @Id
    @GeneratedValue
    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    @Column
    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    public void setOwnerUuid(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    @Column
    public ResourceStatusEnum getResourceStatusEnum() {
        return resourceStatusEnum;
    }

    public void setResourceStatusEnum(ResourceStatusEnum resourceStatusEnum) {
        this.resourceStatusEnum = resourceStatusEnum;
    }

    @Column
    public Timestamp getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }

    @PrePersist
    protected void fillCreatedDate() {
        if (createdDate == null) {
            createdDate = new Timestamp(System.currentTimeMillis());
        }
    }
}
