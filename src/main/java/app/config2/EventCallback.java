package app.config2;

import cache.ResultCode;

/**
 * Callback interface for events about a {@link StateQuery}.
 */
public interface EventCallback {

    /**
     * Every callback gets the emitter as its first argument. There are no default methods, so
     * implementers must provide all of them.
     */
    void onTick(StateQuery stateQuery);
    void onTickWithInt(StateQuery stateQuery, int value);

    void onStart(StateQuery stateQuery);
    void onStop(StateQuery stateQuery);

    void onError(StateQuery stateQuery);
    void onEventWithPayload(StateQuery stateQuery, ResultCode payload);

    /* ---------- Simple events ---------- */
    void onEvent(StateQuery stateQuery);
    void onEventWithInt(StateQuery stateQuery, int value);

    /* ---------- Events with a flag ---------- */
    void onEventWithFlag(StateQuery stateQuery, boolean flag);

    /* ---------- Events with long/int values ---------- */
    void onEventWithLong(StateQuery stateQuery, long value);
    void onEventWithTwoLongs(StateQuery stateQuery, long first, long second);
    void onEventWithTwoInts(StateQuery stateQuery, int first, int second);

    /* ---------- Events with three parameters ---------- */
    void onEventWithThreeInts(StateQuery stateQuery, int first, int second, int third);
}
