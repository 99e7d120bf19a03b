/*
 * List base with a public mutability flag. ensureMutable throws UnsupportedOperationException
 * while isMutable is false, and because the flag is not final it can be cleared after
 * construction.
 */
package app.proto;

import java.util.AbstractList;

public abstract class AbstractProtoList extends AbstractList<Object> {
    public boolean isMutable;

    public AbstractProtoList(boolean isMutable) {
        this.isMutable = isMutable;
    }

    public void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
