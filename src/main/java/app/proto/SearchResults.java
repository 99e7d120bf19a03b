/*
 * Message holding a label and a list of ResultItem entries, with one default instance created and
 * registered in the static initializer. dynamicMethod dispatches on opCodeCase - 1 and returns a
 * byte marker, message info that names ResultItem, a new instance, a MessageFactory or the default
 * instance.
 */
package app.proto;

import java.util.List;

public final class SearchResults extends GeneratedMessage
        implements MessageOrBuilder {
    private static final SearchResults DEFAULT_INSTANCE;
    private int bits;
    private String label_ = "";
    private ProtoList items_ = ProtoLists.EMPTY_LIST;

    static {
        SearchResults defaultInstance = new SearchResults();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SearchResults.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int opCodeCase, Object p2, Object p3) {
        // Codes are shifted down by one, so opCodeCase 1 selects case 0; opCodeCase 2 and any code
        // outside the table return null.
        switch (opCodeCase - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        ResultItem.class};
                return new RawMessageInfo(SearchResults.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SearchResults();
            case 4:
                return new MessageFactory(8);
            case 5:
                return SearchResults.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static SearchResults defaultInstance() {
        return SearchResults.DEFAULT_INSTANCE;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final List getItemsList() {
        // Returns the stored list itself, which is the shared ProtoLists.EMPTY_LIST until items_
        // is replaced.
        return this.items_;
    }
}
