// Stand-in for the marker argument of ExceptionHandlerBase's constructor (obfuscated f5.e_2, apparently Kotlin's DefaultConstructorMarker); empty.
package f5;

public final class e_2 {}
