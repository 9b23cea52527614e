package app.data;

import app.base.JsonPersistable;

/**
 * The model base under the name app.model2 uses: the JSON-persisted model base itself.
 */
public abstract class BaseModel extends JsonPersistable {
}
