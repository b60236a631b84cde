/*
 * Bundles several unrelated behaviours behind four loosely typed fields, whose meaning depends on
 * which constructor ran; kind records the variant. Built over a ByteBuffer, it writes
 * protocol-buffer wire data: field tags, varints, raw bytes, length-prefixed UTF-8 strings and
 * nested messages, with static helpers that predict encoded sizes. Built over an array of
 * BaseService delegates, it trims stack traces to a length limit. Built by inflateComplexColor, it
 * holds a gradient shader or a ColorStateList and tracks the colour for the current state. As a
 * Rhino ContextAction, it either loads shell script sources or runs one command string, chosen by
 * mode.
 */
package androidx.camera.camera2.internal;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Xml;

import com.google.android.gms.internal.clearcut.zzbn$zzc;
import com.google.android.gms.internal.clearcut.zzft;
import com.google.android.gms.internal.measurement.r4;

import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.logging.Logger;

import org.apache.commons.lang3.time.FastDateParser;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.Kit;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.ScriptableObject;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorResourceCodec
        implements stacktrace.BaseService, ContextAction, org.mozilla.javascript.tools.shell.g_2 {

    /**
     * Its meaning depends on the variant: the output ByteBuffer for the buffer constructors, the
     * Shader for inflated colours, the delegate array for stack trimming, or the argument array
     * for run mode 1, among others.
     */
    public Object primary;
    /**
     * Also variant-specific: the lazily created message writer over the buffer, the
     * ColorStateList, the final SizeTrimmer, or the command source for run mode 2.
     */
    public Object secondary;
    /**
     * An overloaded integer: the buffer position the message writer is known to be in step with,
     * the cached state colour, the maximum stack-trace length, or the run mode selector.
     */
    public int mode;
    /**
     * Tags the constructor variant; only toString reads it, and it only distinguishes 8.
     */
    public int kind;

    public ColorResourceCodec() {
        this.kind = 2;
        // Two parallel twenty-slot arrays, with every long slot starting at Long.MIN_VALUE; no
        // method here touches them.
        this.primary = new long[20];
        this.secondary = new float[20];
        this.mode = 0;
        Arrays.fill((long[]) this.primary, Long.MIN_VALUE);
    }

    public ColorResourceCodec(ByteBuffer byteBuffer) {
        this.kind = 4;
        this.primary = byteBuffer;
        // Sets little-endian order on the caller's own buffer, so other holders of that buffer see
        // the change. The varint and byte writes here go one byte at a time and are unaffected by
        // byte order.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
    }

    public ColorResourceCodec(Object primary, Object secondary, int mode, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
    }

    /**
     * Keeps the characteristics in secondary next to a fresh Object in primary; no method here
     * uses either for kind 0.
     */
    public ColorResourceCodec(androidx.camera.camera2.internal.compat.p_2 characteristics) {
        this.kind = 0;
        this.primary = new Object();
        this.secondary = characteristics;
        this.mode = 0;
    }

    /**
     * The argument is ignored, and primary and secondary stay null.
     */
    public ColorResourceCodec(int i) {
        this.kind = 9;
        this.mode = 3;
    }

    public ColorResourceCodec(byte[] bytes, int length) {
        // Wraps only the first length bytes, so writes start at index 0 and overflow once length
        // bytes are used.
        this(ByteBuffer.wrap(bytes, 0, length));
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable leave methods that do not
     * declare it. The original object is rethrown unchanged, and the RuntimeException return type
     * only lets callers write it as a throw expression.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Size of a length-delimited string field: tag bytes, varint length prefix and UTF-8 bytes.
     * For field 1 and "hi", tag 8 takes 1 byte and 2 bytes of text need a 1-byte prefix, giving 4.
     */
    public static int sizeString(int i, String str) {
        int tag = tagSize(i);
        int utf8Length = utf8Length(str);
        return varint32Size(utf8Length) + utf8Length + tag;
    }

    /**
     * The wire type sits in the low three bits of a tag and adds no bytes, so only the field
     * number shifted left by three is measured.
     */
    public static int tagSize(int i) {
        return varint32Size(i << 3);
    }

    // Number of bytes the sequence takes when encoded as UTF-8.
    public static int utf8Length(CharSequence charSequence) {
        int length = charSequence.length();
        int extra = 0;
        int index = 0;
        // The ASCII prefix costs one byte per char, which starting total at length already covers.
        while (index < length && charSequence.charAt(index) < 128) {
            index++;
        }
        int total = length;
        while (index < length) {
            char charAt = charSequence.charAt(index);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, adding the second byte of a
                // two-byte char without a branch.
                total += (127 - charAt) >>> 31;
                index++;
                continue;
            }
            // Worked example: "aé€" has length 3. 'a' is skipped as prefix, 'é' adds 1, and '€'
            // adds 2 in the loop below, giving 6, matching the 1 + 2 + 3 UTF-8 bytes.
            int length2 = charSequence.length();
            for (; index < length2; index++) {
                char charAt2 = charSequence.charAt(index);
                if (charAt2 < 2048) {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    // Chars from 2048 up take three bytes, two more than already counted. A valid
                    // surrogate pair also adds 2 here and skips its low half, so the pair totals
                    // four bytes.
                    extra += 2;
                    if ('\ud800' <= charAt2 && charAt2 <= '\udfff') {
                        // codePointAt returns the lone char when no pair forms, so a value below
                        // 65536 means an unpaired surrogate.
                        if (Character.codePointAt(charSequence, index) < 65536) {
                            throw new IllegalArgumentException(unnamed.Strings.concat(39, "Unpaired surrogate at index ", index));
                        }
                        index++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A total smaller than the char count can only come from int overflow; the message adds
        // 2^32 back to show the true size.
        if (total >= length) {
            return total;
        }
        long overflowed = total + 4294967296L;
        StringBuilder sb = new StringBuilder(54);
        sb.append("UTF-8 length does not fit in int: ");
        sb.append(overflowed);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Counts 7-bit groups. 0 to 127 take 1 byte; 300 takes 2, because it has bits above bit 6 but
     * none above bit 13. Any negative int has top bits set and takes 5.
     */
    public static int varint32Size(int i) {
        if ((i & -128) == 0) {
            return 1;
        }
        if ((i & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & i) == 0) {
            return 3;
        }
        return (i & -268435456) == 0 ? 4 : 5;
    }

    /**
     * The same group counting for longs; a negative value needs all 10 bytes because its sign bit
     * lands in the tenth group.
     */
    public static int varint64Size(long j) {
        if (((-128) & j) == 0) {
            return 1;
        }
        if (((-16384) & j) == 0) {
            return 2;
        }
        if (((-2097152) & j) == 0) {
            return 3;
        }
        if (((-268435456) & j) == 0) {
            return 4;
        }
        if (((-34359738368L) & j) == 0) {
            return 5;
        }
        if (((-4398046511104L) & j) == 0) {
            return 6;
        }
        if (((-562949953421312L) & j) == 0) {
            return 7;
        }
        if (((-72057594037927936L) & j) == 0) {
            return 8;
        }
        return (Long.MIN_VALUE & j) == 0 ? 9 : 10;
    }

    // Writes the sequence as UTF-8 at the buffer's current position.
    public static void encodeUtf8(CharSequence charSequence, ByteBuffer byteBuffer) {
        try {
            if (byteBuffer.isReadOnly()) {
                throw new ReadOnlyBufferException();
            }
            // Array-backed buffers are written through the backing array with manual bounds
            // checks, then the position is moved once. Other buffers go through put, which throws
            // BufferOverflowException by itself.
            boolean hasArray = byteBuffer.hasArray();
            int i = 0;
            if (hasArray) {
                try {
                    byte[] array = byteBuffer.array();
                    // arrayOffset plus position is the absolute array index where writing starts,
                    // and limit is the absolute end of the writable room.
                    int arrayOffset = byteBuffer.arrayOffset() + byteBuffer.position();
                    int remaining = byteBuffer.remaining();
                    int length = charSequence.length();
                    int limit = remaining + arrayOffset;
                    // The fast path copies ASCII until the first wider char or until the room runs
                    // out.
                    for (; i < length; i++) {
                        int index = i + arrayOffset;
                        if (index >= limit) {
                            break;
                        }
                        char charAt = charSequence.charAt(i);
                        if (charAt >= 128) {
                            break;
                        }
                        array[index] = (byte) charAt;
                    }
                    int position;
                    if (i == length) {
                        position = arrayOffset + length;
                    } else {
                        position = arrayOffset + i;
                        // Each branch checks room for its whole byte sequence. A char that fits no
                        // branch falls to the last one, which throws when fewer than four bytes
                        // remain.
                        for (; i < length; i++) {
                            char charAt2 = charSequence.charAt(i);
                            if (charAt2 < 128 && position < limit) {
                                array[position++] = (byte) charAt2;
                            } else if (charAt2 < 2048 && position <= limit - 2) {
                                // The byte cast keeps the low eight bits, so OR-ing 960 yields the
                                // 110xxxxx lead of a two-byte sequence; 480 and 240 do the same
                                // for three- and four-byte leads.
                                array[position++] = (byte) ((charAt2 >>> 6) | 960);
                                array[position++] = (byte) ((charAt2 & 63) | 128);
                            } else if ((charAt2 < 55296 || 57343 < charAt2) && position <= limit - 3) {
                                array[position++] = (byte) ((charAt2 >>> 12) | 480);
                                array[position++] = (byte) (((charAt2 >>> 6) & 63) | 128);
                                array[position++] = (byte) ((charAt2 & 63) | 128);
                            } else {
                                if (position > limit - 4) {
                                    StringBuilder sb = new StringBuilder(37);
                                    sb.append("Failed writing ");
                                    sb.append(charAt2);
                                    sb.append(" at index ");
                                    sb.append(position);
                                    // Besides a surrogate pair without room, this also catches any
                                    // shorter sequence that did not fit; the catch below converts
                                    // it.
                                    throw new ArrayIndexOutOfBoundsException(sb.toString());
                                }
                                int next = i + 1;
                                if (next != charSequence.length()) {
                                    char low = charSequence.charAt(next);
                                    // A high surrogate followed by its low half becomes one
                                    // four-byte sequence and consumes both chars; any other
                                    // surrogate is rejected as unpaired.
                                    if (Character.isSurrogatePair(charAt2, low)) {
                                        int codePoint = Character.toCodePoint(charAt2, low);
                                        array[position++] = (byte) ((codePoint >>> 18) | 240);
                                        array[position++] = (byte) (((codePoint >>> 12) & 63) | 128);
                                        array[position++] = (byte) (((codePoint >>> 6) & 63) | 128);
                                        array[position++] = (byte) ((codePoint & 63) | 128);
                                        i = next;
                                        continue;
                                    }
                                    i = next;
                                }
                                i--;
                                throw new IllegalArgumentException(new StringBuilder(39)
                                        .append("Unpaired surrogate at index ").append(i).toString());
                            }
                        }
                    }
                    // Subtracts arrayOffset to turn the absolute index back into a buffer
                    // position.
                    byteBuffer.position(position - byteBuffer.arrayOffset());
                    return;
                } catch (ArrayIndexOutOfBoundsException e) {
                    // Running past the room, whether by the explicit throw or an index error,
                    // reaches callers as BufferOverflowException, the same type the put path
                    // raises.
                    BufferOverflowException bufferOverflowException = new BufferOverflowException();
                    bufferOverflowException.initCause(e);
                    throw bufferOverflowException;
                }
            }
            // In the non-array path, each branch leaves the final byte in ch, so the shared put at
            // the bottom of the loop writes it.
            int length2 = charSequence.length();
            for (; i < length2; i++) {
                int ch = charSequence.charAt(i);
                if (ch >= 128) {
                    int pending;
                    if (ch < 2048) {
                        // pending holds the byte written just before the final one: the lead for
                        // two-byte chars, the middle byte for three-byte chars.
                        pending = (ch >>> 6) | 960;
                    } else {
                        if (ch >= 55296 && 57343 >= ch) {
                            int next = i + 1;
                            if (next != charSequence.length()) {
                                char low = charSequence.charAt(next);
                                if (Character.isSurrogatePair((char) ch, low)) {
                                    int codePoint = Character.toCodePoint((char) ch, low);
                                    byteBuffer.put((byte) ((codePoint >>> 18) | 240));
                                    byteBuffer.put((byte) (((codePoint >>> 12) & 63) | 128));
                                    byteBuffer.put((byte) (((codePoint >>> 6) & 63) | 128));
                                    byteBuffer.put((byte) ((codePoint & 63) | 128));
                                    i = next;
                                    continue;
                                }
                                i = next;
                            }
                            throw new IllegalArgumentException(unnamed.Strings.concat(39, "Unpaired surrogate at index ", --i));
                        }
                        byteBuffer.put((byte) ((ch >>> 12) | 480));
                        pending = ((ch >>> 6) & 63) | 128;
                    }
                    byteBuffer.put((byte) pending);
                    ch = (ch & 63) | 128;
                }
                byteBuffer.put((byte) ch);
            }
        } catch (Throwable th) {
            // Every exception, checked or not, leaves unchanged through the unchecked rethrow.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Returns the input as is when it already has at most mode entries. Otherwise it applies each
     * delegate in order, passing it the original elements array, and stops once a result fits. If
     * none fits, the SizeTrimmer in secondary trims the last result. With the BaseService[]
     * constructor the limit is 1024.
     */
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        StackTraceElement[] trimmed = elements;
        if (elements.length <= this.mode) {
            return elements;
        }
        for (stacktrace.BaseService delegator : (stacktrace.BaseService[]) this.primary) {
            if (trimmed.length <= this.mode) {
                break;
            }
            trimmed = delegator.trim(elements);
        }
        return trimmed.length > this.mode ? ((trimming.SizeTrimmer) this.secondary).trim(trimmed) : trimmed;
    }

    /**
     * True only for a colour built from a selector: a non-null shader wins, and the ColorStateList
     * must report itself stateful.
     */
    public final boolean hasStatefulColor() {
        if (((Shader) this.primary) != null) {
            return false;
        }
        if (((ColorStateList) this.secondary) == null || !((ColorStateList) this.secondary).isStateful()) {
            return false;
        }
        return true;
    }

    /**
     * Looks up the colour for the state set, falling back to the list's default, and caches it in
     * mode. It returns true only when the cached colour changed. Example: if the default is red
     * and pressed is blue, the first pressed call stores blue and returns true, and a repeat
     * returns false.
     */
    public final boolean updateColorForState(int[] stateSet) {
        if (hasStatefulColor()) {
            int colorForState = ((ColorStateList) this.secondary).getColorForState(stateSet, ((ColorStateList) this.secondary).getDefaultColor());
            if (colorForState != this.mode) {
                this.mode = colorForState;
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Writes a length-delimited field: tag with wire type 2, the varint byte count, then the
     * bytes. The room check for the payload runs after the tag and length are already in the
     * buffer.
     */
    public final void writeArray(int i, byte[] bytes) throws zzft {
        writeTag(i, 2);
        writeVarint32(bytes.length);
        int length = bytes.length;
        ByteBuffer byteBuffer = (ByteBuffer) this.primary;
        if (byteBuffer.remaining() < length) {
            throw new zzft(byteBuffer.position(), byteBuffer.limit());
        }
        byteBuffer.put(bytes, 0, length);
    }

    public final void writeByte(int i) throws zzft {
        byte b = (byte) i;
        ByteBuffer byteBuffer = (ByteBuffer) this.primary;
        // A full buffer raises zzft with the current position and limit, rather than the buffer's
        // own exception.
        if (!byteBuffer.hasRemaining()) {
            throw new zzft(byteBuffer.position(), byteBuffer.limit());
        }
        byteBuffer.put(b);
    }

    /**
     * The writer in secondary shares the buffer in primary, and mode records the buffer position
     * the writer is in step with. The first call creates the writer. Later calls first pass it any
     * bytes that the buffer-level write methods added since the last message.
     */
    public final void writeMessage(int i, com.google.android.gms.internal.clearcut.e0_2 message) throws zzbn$zzc {
        com.google.android.gms.internal.clearcut.u_2 output = (com.google.android.gms.internal.clearcut.u_2) this.secondary;
        Object target = this.primary;
        if (output == null) {
            ByteBuffer byteBuffer = (ByteBuffer) target;
            Logger logger = com.google.android.gms.internal.clearcut.u_2.b;
            com.google.android.gms.internal.clearcut.u_2 created;
            // Array-backed buffers get r_2. Other buffers must be direct and writable, and the
            // flag u1_2.e picks between t_2 and s_2.
            if (byteBuffer.hasArray()) {
                created = new com.google.android.gms.internal.clearcut.r_2(byteBuffer);
            } else {
                if (!byteBuffer.isDirect() || byteBuffer.isReadOnly()) {
                    throw new IllegalArgumentException("ByteBuffer is read-only");
                }
                created = com.google.android.gms.internal.clearcut.u1_2.e
                        ? new com.google.android.gms.internal.clearcut.t_2(byteBuffer)
                        : new com.google.android.gms.internal.clearcut.s_2(byteBuffer);
            }
            this.secondary = created;
            this.mode = ((ByteBuffer) target).position();
        } else {
            ByteBuffer byteBuffer = (ByteBuffer) target;
            // Flush bytes written directly to the buffer since the last message.
            if (this.mode != byteBuffer.position()) {
                ((com.google.android.gms.internal.clearcut.u_2) this.secondary)
                        .c(byteBuffer.array(), this.mode, byteBuffer.position() - this.mode);
                this.mode = ((ByteBuffer) target).position();
            }
        }
        com.google.android.gms.internal.clearcut.u_2 writer = (com.google.android.gms.internal.clearcut.u_2) this.secondary;
        writer.g(i, message);
        writer.b();
        // Refreshing mode after the writer calls lets the next message detect direct writes made
        // in between.
        this.mode = ((ByteBuffer) target).position();
    }

    /**
     * Writes a length-delimited UTF-8 string field. Buffer overflow becomes zzft, and checked
     * exceptions escape through the unchecked rethrow.
     */
    public final void writeString(int i, String str) {
        try {
            Object target = this.primary;
            writeTag(i, 2);
            try {
                // UTF-8 needs at most three bytes per char, since a surrogate pair is two chars
                // for four bytes, so equal prefix widths for length and length*3 fix the width.
                // Example: for "hi" with the tag ending at position 5, it reserves 1 byte, encodes
                // to 8, rewinds to 5, writes 8 - 5 - 1 = 2, then restores 8.
                int lengthSize = varint32Size(str.length());
                // If the length prefix size is known up front, encode in place and fill in the prefix afterwards.
                if (lengthSize == varint32Size(str.length() * 3)) {
                    int position = ((ByteBuffer) target).position();
                    // Only room for the prefix is checked here; encodeUtf8 reports overflow of the
                    // text itself.
                    if (((ByteBuffer) target).remaining() < lengthSize) {
                        throw new zzft(position + lengthSize, ((ByteBuffer) target).limit());
                    }
                    ((ByteBuffer) target).position(position + lengthSize);
                    encodeUtf8(str, (ByteBuffer) target);
                    int position2 = ((ByteBuffer) target).position();
                    ((ByteBuffer) target).position(position);
                    writeVarint32(position2 - position - lengthSize);
                    ((ByteBuffer) target).position(position2);
                    return;
                }
                // When the prefix width could vary, the exact UTF-8 length is computed first so
                // the prefix can precede the text. Example: a 50-char string needs 1 byte for 50
                // but 2 for 150.
                writeVarint32(utf8Length(str));
                encodeUtf8(str, (ByteBuffer) target);
                return;
            } catch (BufferOverflowException e) {
                zzft overflow = new zzft(((ByteBuffer) target).position(), ((ByteBuffer) target).limit());
                overflow.initCause(e);
                throw overflow;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Packs the field number and wire type; field 2 with type 2 gives 18.
     */
    public final void writeTag(int i, int i2) throws zzft {
        writeVarint32((i << 3) | i2);
    }

    /**
     * Emits seven bits at a time, lowest group first, with the high bit set on every byte but the
     * last. Example: 300 writes 172 then 2. The unsigned shift makes a negative value end after
     * five bytes.
     */
    public final void writeVarint32(int i) throws zzft {
        while ((i & -128) != 0) {
            writeByte((i & 127) | 128);
            i >>>= 7;
        }
        writeByte(i);
    }

    /**
     * The same for longs; a negative value takes ten bytes.
     */
    public final void writeVarint64(long j) throws zzft {
        while (((-128) & j) != 0) {
            writeByte((((int) j) & 127) | 128);
            j >>>= 7;
        }
        writeByte((int) j);
    }

    /**
     * Rhino entry point: mode 1 loads the shell sources, mode 2 runs one command string, and any
     * other mode throws through Kit.codeBug. It always returns null.
     */
    @Override
    public final Object run(Context context) {
        Object shellGlobal = org.mozilla.javascript.tools.shell.e_2.a_2;
        int i = this.mode;
        if (i == 1) {
            String[] args = (String[]) this.primary;
            // The String array is copied into an Object array for newArray. It is then exposed on
            // the shell global as "arguments" with attribute 2, which is
            // ScriptableObject.DONTENUM.
            Object[] argArray = new Object[args.length];
            System.arraycopy(args, 0, argArray, 0, args.length);
            ScriptableObject scriptableObject = org.mozilla.javascript.tools.shell.e_2.b;
            scriptableObject.defineProperty("arguments", context.newArray(scriptableObject, argArray), 2);
            // Each entry of e_2.c is passed to e_2.b. A RhinoException goes to the context's error
            // reporter and the loop continues. Read failures and VM errors build a message for
            // Context.reportError.
            for (String str : (ArrayList<String>) org.mozilla.javascript.tools.shell.e_2.c) {
                String message;
                try {
                    org.mozilla.javascript.tools.shell.e_2.b(context, str);
                    continue;
                } catch (IOException e) {
                    message = tools.ToolReporter.getMessage("msg.couldnt.read.source", new Object[]{str, e.getMessage()});
                } catch (RhinoException e) {
                    tools.ToolReporter.reportException(context.getErrorReporter(), e);
                    continue;
                } catch (VirtualMachineError e) {
                    e.printStackTrace();
                    message = tools.ToolReporter.getMessageWithArg("msg.uncaughtJSException", e.toString());
                }
                Context.reportError(message);
            }
        } else if (i == 2) {
            String source = (String) this.secondary;
            try {
                Script compileString = context.compileString(source, "<command>", 1, null);
                if (compileString != null) {
                    compileString.exec(context, org.mozilla.javascript.tools.shell.e_2.b);
                }
            } catch (RhinoException e) {
                tools.ToolReporter.reportException(context.getErrorReporter(), e);
            } catch (VirtualMachineError e2) {
                e2.printStackTrace();
                Context.reportError(tools.ToolReporter.getMessageWithArg("msg.uncaughtJSException", e2.toString()));
            }
        } else {
            throw Kit.codeBug();
        }
        return null;
    }

    @Override
    public final String toString() {
        // Only kind 8 has a custom form, "secondary:mode"; for example, secondary "x" with mode 3
        // gives "x:3".
        switch (this.kind) {
            case 8:
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append((String) this.secondary);
                stringBuffer.append(":");
                stringBuffer.append(this.mode);
                return stringBuffer.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Parses a colour resource whose root tag is selector or gradient. A selector yields a kind-1
     * instance holding the ColorStateList, with its default colour in mode. A gradient yields a
     * kind-1 instance holding the built Shader. Any other root, a missing start tag or a bad item
     * raises XmlPullParserException, and the finally block closes the parser in every case.
     */
    public static ColorResourceCodec inflateComplexColor(Resources res, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser xml = res.getXml(resId);
        try {
        AttributeSet attributeSet = Xml.asAttributeSet(xml);
        int type;
        // Skips ahead to the first START_TAG (2), or stops at END_DOCUMENT (1).
        do {
            type = xml.next();
        } while (type != 2 && type != 1);
        if (type == 2) {
            String name = xml.getName();
            if (!name.equals("gradient")) {
                if (!name.equals("selector")) {
                    throw new XmlPullParserException(xml.getPositionDescription() + ": unsupported complex color tag " + name);
                }
                ColorStateList colorStateList = colorstate.ColorStateLists.inflate(res, xml, attributeSet, theme);
                return new ColorResourceCodec(null, colorStateList, colorStateList.getDefaultColor(), 1);
            }
            String gradientName = xml.getName();
            if (gradientName.equals("gradient")) {
                TypedArray attrs = com.bumptech.glide.c_2.d0(res, theme, attributeSet, styleable.Styleables.GRADIENT_COLOR);
                float startX = com.bumptech.glide.c_2.Q(attrs, xml, "startX", 8, 0.0f);
                float startY = com.bumptech.glide.c_2.Q(attrs, xml, "startY", 9, 0.0f);
                float endX = com.bumptech.glide.c_2.Q(attrs, xml, "endX", 10, 0.0f);
                float endY = com.bumptech.glide.c_2.Q(attrs, xml, "endY", 11, 0.0f);
                float centerX = com.bumptech.glide.c_2.Q(attrs, xml, "centerX", 3, 0.0f);
                float centerY = com.bumptech.glide.c_2.Q(attrs, xml, "centerY", 4, 0.0f);
                int gradientType = com.bumptech.glide.c_2.R(attrs, xml, "type", 2, 0);
                // Each colour is read only when its attribute is present in the XML, and is 0
                // otherwise. Whether centerColor is present decides between the three-colour and
                // two-colour fallback below.
                int startColor = com.bumptech.glide.c_2.W(xml, "startColor") ? attrs.getColor(0, 0) : 0;
                boolean hasCenterColor = com.bumptech.glide.c_2.W(xml, "centerColor");
                int centerColor = com.bumptech.glide.c_2.W(xml, "centerColor") ? attrs.getColor(7, 0) : 0;
                int endColor = com.bumptech.glide.c_2.W(xml, "endColor") ? attrs.getColor(1, 0) : 0;
                int tileModeValue = com.bumptech.glide.c_2.R(attrs, xml, "tileMode", 6, 0);
                float gradientRadius = com.bumptech.glide.c_2.Q(attrs, xml, "gradientRadius", 5, 0.0f);
                attrs.recycle();
                // Children are scanned one level below the gradient tag. The loop ends at document
                // end, or at an end tag shallower than that level, which is the gradient's own
                // closing tag.
                int depth = xml.getDepth() + 1;
                ArrayList offsets = new ArrayList(20);
                ArrayList colors = new ArrayList(20);
                while (true) {
                    int next = xml.next();
                    if (next == 1) {
                        break;
                    }
                    int depth2 = xml.getDepth();
                    if (depth2 < depth && next == 3) {
                        break;
                    } else if (next == 2 && depth2 <= depth) {
                        // Only item start tags count. Each needs both a colour and an offset, and
                        // the two lists stay aligned index by index.
                        if (xml.getName().equals("item")) {
                            TypedArray itemAttrs = com.bumptech.glide.c_2.d0(res, theme, attributeSet, styleable.Styleables.GRADIENT_COLOR_ITEM);
                            boolean hasValue = itemAttrs.hasValue(0);
                            boolean hasValue2 = itemAttrs.hasValue(1);
                            if (hasValue && hasValue2) {
                                int itemColor = itemAttrs.getColor(0, 0);
                                float offset = itemAttrs.getFloat(1, 0.0f);
                                itemAttrs.recycle();
                                colors.add(Integer.valueOf(itemColor));
                                offsets.add(Float.valueOf(offset));
                            } else {
                                throw new XmlPullParserException(xml.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                            }
                        }
                    }
                }
                Shader shader;
                r4 stops = null;
                if (colors.size() > 0) {
                    stops = new r4(colors, offsets);
                }
                // Without <item> children, fall back to the start/center/end colors.
                if (stops == null) {
                    stops = hasCenterColor ? new r4(startColor, centerColor, endColor) : new r4(startColor, endColor);
                }
                // Type 1 is radial and needs a positive gradientRadius, type 2 is sweep, and any
                // other value is linear.
                if (gradientType != 1) {
                    if (gradientType != 2) {
                        int[] iArr = (int[]) stops.b;
                        float[] fArr = (float[]) stops.c;
                        // tileMode 1 maps to REPEAT, 2 to MIRROR, and anything else to CLAMP.
                        Shader.TileMode tileMode = tileModeValue != 1 ? tileModeValue != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
                        shader = new LinearGradient(startX, startY, endX, endY, iArr, fArr, tileMode);
                    } else {
                        // SweepGradient takes no tile mode, so tileModeValue is unused on this
                        // path.
                        shader = new SweepGradient(centerX, centerY, (int[]) stops.b, (float[]) stops.c);
                    }
                } else if (gradientRadius > 0.0f) {
                    int[] iArr2 = (int[]) stops.b;
                    float[] fArr2 = (float[]) stops.c;
                    Shader.TileMode tileMode2 = tileModeValue != 1 ? tileModeValue != 2 ? Shader.TileMode.CLAMP : Shader.TileMode.MIRROR : Shader.TileMode.REPEAT;
                    shader = new RadialGradient(centerX, centerY, gradientRadius, iArr2, fArr2, tileMode2);
                } else {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                // The shader path leaves the ColorStateList null and mode 0, so hasStatefulColor
                // returns false for it.
                return new ColorResourceCodec(shader, null, 0, 1);
            } else {
                throw new XmlPullParserException(xml.getPositionDescription() + ": invalid gradient color tag " + gradientName);
            }
        } else {
            throw new XmlPullParserException("No start tag found");
        }
        } finally {
            xml.close();
        }
    }

    /**
     * Kind 7 keeps the parser and the calendar; no method here uses them.
     */
    public ColorResourceCodec(FastDateParser fastDateParser, Calendar calendar) {
        super();
        this.kind = 7;
        this.secondary = fastDateParser;
        this.primary = calendar;
    }

    public ColorResourceCodec(host.Host host) {
        this.kind = 3;
        // This instance is handed to the DelegateHolder before primary is assigned.
        this.secondary = factory.Factories.create(150, new app.media.DelegateHolder(this, 21));
        this.primary = host;
    }

    /**
     * Sets up trim with a limit of 1024 frames, and a SizeTrimmer as the last step when no
     * delegate brings the trace within that limit.
     */
    public ColorResourceCodec(stacktrace.BaseService[] baseServiceArr) {
        this.kind = 5;
        this.mode = 1024;
        this.primary = baseServiceArr;
        this.secondary = new trimming.SizeTrimmer(1024, 4, 0);
    }
}
