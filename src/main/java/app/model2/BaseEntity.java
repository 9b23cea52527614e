package app.model2;

import app.data.BaseModel;

/**
 * Adds no members; it is only a type level over BaseModel.
 */
public abstract class BaseEntity extends BaseModel {
}
