package fc

object m1_2 {
    /**
     * Keyed by class, pairing each primitive type with its array type, plus Unit, Void and other
     * classes.
     */
    val a = mapOf(
        String::class to t1_2.a,
        Char::class to p_2.a,
        CharArray::class to o_2.c,
        Double::class to w_2.a,
        DoubleArray::class to v_2.c,
        Float::class to e0_2.a,
        FloatArray::class to d0_2.c,
        Long::class to s0_2.a,
        LongArray::class to r0_2.c,
        wa.u_2::class to e2_2.a,
        wa.v_2::class to d2_2.c,
        Int::class to m0_2.a,
        IntArray::class to l0_2.c,
        wa.s_2::class to b2_2.a,
        wa.t_2::class to a2_2.c,
        Short::class to s1_2.a,
        ShortArray::class to r1_2.c,
        wa.w_2::class to h2_2.a,
        wa.x::class to g2.c,
        Byte::class to j_2.a,
        ByteArray::class to i_2.c,
        wa.p_2::class to y1_2.a,
        wa.r_2::class to x1_2.c,
        Boolean::class to g_2.a,
        BooleanArray::class to f_2.c,
        Unit::class to i2_2.b,
        Void::class to d1_2.a,
        sb.a_2::class to x.a,
    )

    /**
     * Changes only the first character, and only when it is lowercase; empty input is returned as
     * is.
     */
    fun a(str: String): String = if (str.isNotEmpty()) {
        buildString {
            val first = str[0]
            append(
                if (first.isLowerCase()) {
                    // A one-character uppercase is replaced by titlecase, so 'ǆ' becomes 'ǅ', not
                    // 'Ǆ'.
                    val upper = first.uppercase()
                    // Uppercase can be longer: 'ß' gives "SS", which is written here as "Ss".
                    if (upper.length > 1) {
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
