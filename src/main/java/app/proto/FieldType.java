package app.proto;

// The type of a message field, as FieldDescriptor names it; no caller reads its constants.
public enum FieldType {
}
