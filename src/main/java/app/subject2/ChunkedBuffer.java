/*
 * Append-only store that grows by linking fixed-size arrays instead of copying them; forEachUntil
 * walks the chunks in order and tests each item.
 */
package app.subject2;

import io.reactivex.functions.Predicate;

class ChunkedBuffer {

    public interface Filter extends Predicate {
        @Override
        boolean test(Object item);
    }

    private final int chunkSize;
    // Each chunk holds chunkSize items; its extra last slot links to the next chunk.
    private final Object[] head;
    /**
     * Counts the filled slots in the tail chunk only, not the total number of items.
     */
    private int count;
    private Object[] tail;

    ChunkedBuffer(int chunkSize) {
        this.chunkSize = chunkSize;
        head = new Object[chunkSize + 1];
        tail = head;
    }

    void add(Object item) {
        int size = chunkSize;
        int index = count;
        // With chunkSize 2, adding a and b fills head; adding c links a new chunk into head's last
        // slot and stores c at its index 0, which leaves count at 1.
        if (index == size) {
            int nextCapacity = size;
            Object[] newChunk = new Object[nextCapacity + 1];
            tail[size] = newChunk;
            tail = newChunk;
            index = 0;
        }

        tail[index] = item;

        index = index + 1;
        count = index;
    }

    void forEachUntil(Filter predicate) {
        Object[] current = head;
        int size = chunkSize;

        while (current != null) {
            for (int i = 0; i < size; i++) {
                Object item = current[i];
                // An empty slot marks the unused end of the tail chunk, so the scan of that chunk
                // stops there.
                if (item == null) {
                    break;
                }
                if (predicate.test(item)) {
                    break;
                }
            }

            current = (Object[]) current[size];
        }
    }
}
