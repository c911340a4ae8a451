/*
 * Holds a lookup from Kotlin classes to the built-in kotlinx.serialization serializers for
 * primitives, their arrays, unsigned types, Unit and Duration, plus a helper that capitalizes the
 * first character of a string.
 */
package fc

import kotlin.time.Duration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.*

@OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class)
object Primitives {
    // Void maps to NothingSerializer; looking up a class that is not listed here gives null.
    val builtinSerializers = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        ULong::class to ULong.serializer(),
        ULongArray::class to ULongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        UInt::class to UInt.serializer(),
        UIntArray::class to UIntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        UShort::class to UShort.serializer(),
        UShortArray::class to UShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        UByte::class to UByte.serializer(),
        UByteArray::class to UByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer(),
        Void::class to NothingSerializer(),
        Duration::class to Duration.serializer(),
    )

    // Empty strings are returned unchanged; otherwise only the first character may change and the
    // rest is appended as is.
    fun capitalize(str: String): String = if (str.isNotEmpty()) {
        buildString {
            val first = str[0]
            append(
                if (first.isLowerCase()) {
                    val upper = first.uppercase()
                    // When uppercasing turns one character into several, the first is kept and the
                    // rest lowercased, so "ß" becomes "Ss"; a single-character result uses
                    // titlecase instead.
                    if (upper.length > 1) {
                        // This one character keeps its full uppercase expansion.
                        if (first != '\u0149') {
                            upper[0] + upper.substring(1).lowercase()
                        } else upper
                    } else first.titlecase()
                } else first
            )
            append(str.substring(1))
        }
    } else str
}
