package app.model2;

import app.base.JsonPersistable;

/**
 * Adds no members; it is only a type level over JsonPersistable.
 */
public abstract class BaseEntity extends JsonPersistable {
}
