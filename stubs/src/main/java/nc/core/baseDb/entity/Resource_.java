// Stand-in for the platform's metamodel of Resource.
package nc.core.baseDb.entity;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.util.enums.ResourceStatusEnum;

@StaticMetamodel(Resource.class)
public abstract class Resource_ {

    public static volatile SingularAttribute<Resource, UUID> uuid;
    public static volatile SingularAttribute<Resource, UUID> ownerUuid;
    public static volatile SingularAttribute<Resource, ResourceStatusEnum> resourceStatusEnum;
    public static volatile SingularAttribute<Resource, Timestamp> createdDate;
}
