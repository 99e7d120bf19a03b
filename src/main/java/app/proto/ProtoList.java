/*
 * A raw List that adds no members, implemented by ProtoLists.EMPTY_LIST.
 */
package app.proto;

import java.util.List;

public interface ProtoList extends List {
}
