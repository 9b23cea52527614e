package app.model2;

/**
 * Empty abstract layer; everything comes from BaseEntity and JsonPersistable.
 */
public abstract class DerivedEntity extends BaseEntity {
}
