package app.proto;

// The message type of SearchResults' items; nothing reads its fields.
public final class ResultItem {
}
