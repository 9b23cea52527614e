package app.model2;

/**
 * Empty abstract layer; everything comes from BaseEntity and BaseModel.
 */
public abstract class DerivedEntity extends BaseEntity {
}
