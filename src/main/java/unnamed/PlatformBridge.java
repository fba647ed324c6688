/*
 * Serves many unrelated roles from one class. The kind passed at construction decides what the
 * untyped state field holds, and most methods cast state to the type their role expects, so a
 * method may only be called on an instance built for that role. Roles include Flutter
 * method-channel handlers for navigation, keyboard, platform views, text processing and system UI.
 * Others are callback adapters for futures, recorders and media encoders, X25519 key agreement
 * over a JCA provider, and protobuf group writing. One more compiles a parsed regular expression
 * into a growable instruction array. Several callback methods switch on kind again, so one
 * interface method acts differently per instance.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.crypto.KeyAgreement;

public final class PlatformBridge  implements ActivityResultCallback, PermissionResultCallback, FutureCallback, Flow, AsyncFunction, KeyAgreementFunction, TaskFailureListener, RequestInProgressCallback, FailureCallback, DataStore, MethodCallHandler {
    /**
     * Shared instances; getInstance lazily fills instance with a kind-0 bridge that has no state.
     */
    public static PlatformBridge instance,secondaryInstance;
    public static final BridgeOptions defaultOptions=new BridgeOptions(0,false,false,0,0);
    /**
     * Inclusive rune ranges in pairs: every code point except 10, used for the
     * any-character-but-one class compiled in compileNode.
     */
    public static final int[] dotRanges={0,9,11,Character.MAX_CODE_POINT};
    /**
     * One inclusive range covering every code point; pushCharClass recognises exactly this array
     * and gives it opcode 10.
     */
    public static final int[] allRanges={0,Character.MAX_CODE_POINT};
    /**
     * Fallback factory for kind 2 when the descriptor-based factory cannot be loaded by
     * reflection.
     */
    public static final GeneratedMessageInfoFactory sentinel=new GeneratedMessageInfoFactory(1);
    // DER prefix of a PKCS#8-encoded X25519 private key; the 32 raw key bytes follow it
    public static final byte[] x25519PrivatePrefix={48, 46, 2, 1, 0, 48, 5, 6, 3, 43, 101, 110, 4, 34, 4, 32};
    // DER prefix of an X.509-encoded X25519 public key; the 32 raw key bytes follow it
    public static final byte[] x25519PublicPrefix={48, 42, 48, 5, 6, 3, 43, 101, 110, 3, 33, 0};
    /**
     * Role selector fixed at construction; callback methods such as onSuccess and onFailure branch
     * on it.
     */
    public final int kind;
    /**
     * Role-specific payload whose runtime type depends on kind; a method that casts it to the
     * wrong type throws ClassCastException.
     */
    public Object state;

    /**
     * For kind 26, registers a platform-views channel whose handler calls back into this bridge
     * and leaves state null. For any other kind, registers a JSON navigation channel and keeps
     * that channel in state.
     */
    public PlatformBridge(BinaryMessenger messenger,int kind) {
        this.kind = kind;
        switch(kind){
            default:
                NavigationHandler navigationHandler=new NavigationHandler();
                this.state = new MethodChannel(messenger,"flutter/navigation",JsonMethodCodec.INSTANCE);
                 MethodChannel channel=(MethodChannel)this.state;
                 channel.setMethodCallHandler(navigationHandler);
            break;
            case 26:
                BridgeCallbacks platformViewsHandler=new BridgeCallbacks(this,29);
                new MethodChannel(messenger,"flutter/platform_views_2",StandardMethodCodec.INSTANCE).setMethodCallHandler(platformViewsHandler);
            break;
        }

    }

    /**
     * Builds a bare instance with a null state; the boolean is not read.
     */
    public PlatformBridge(int i,boolean x){
        this.kind=i;
    }

    /**
     * Wraps an existing object as state, for roles whose payload is built elsewhere.
     */
    public PlatformBridge(Object obj, int kind){
        this.kind=kind;
        state=obj;
    }

    /**
     * Keyboard role: the registered handler receives this bridge, and collect later reads state as
     * that handler.
     */
    public PlatformBridge(BinaryMessenger messenger) {
        this.kind = 19;
        KeyboardHandler keyboardHandler = new KeyboardHandler(this);
        new MethodChannel(messenger, "flutter/keyboard", StandardMethodCodec.INSTANCE).setMethodCallHandler(keyboardHandler);
    }

    /**
     * Protobuf writer role. The back-reference set on the output is what writeMessage passes to
     * schema.writeTo, so nested writes reach this bridge.
     */
    public PlatformBridge(ByteArrayProtoOutput output){
        this.kind=8;
        Internal.checkNotNull(output,"output");
        this.state=output;
        output.wrapper=this;
    }

    /**
     * Kind 20 makes an access-ordered LinkedHashMap, where a get moves the entry to the end. Kind
     * 7 makes an insertion-ordered set for addLensFacing. Kind 2 makes a two-element composite
     * message-info factory. Kind 13 makes a plain HashMap. Any other kind starts an empty regex
     * instruction program.
     */
    public PlatformBridge(int kind){
        this.kind = kind;
        switch (this.kind) {
            case 20:
                this.state=new LinkedHashMap(0, 0.75f, true);
                break ;
            case 7:
                this.state=new LinkedHashSet();
                break;
            case 2:
                MessageInfoFactory factory;
                try {
                    // Looked up reflectively so this works when the descriptor-based protobuf
                    // runtime is absent; any failure falls through to the sentinel.
                    factory=(MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception e) {
                    factory=sentinel;
                }
                // The generated-message factory is listed first, then the descriptor factory or
                // sentinel.
                MessageInfoFactory[] factories = {GeneratedMessageInfoFactory.INSTANCE, factory};
                    CompositeMessageInfoFactory compositeFactory=new CompositeMessageInfoFactory();
                    compositeFactory.factories=factories;
                    Charset charset= Internal.UTF_8;
                    this.state=compositeFactory;
                break ;
            default:
                // Ten initial instruction slots, a count of 0, and a capture-slot count of 2. The
                // opcode-5 node allocated next takes index 0, so no real fragment starts at 0, and
                // the compile methods use a start of 0 to mean an empty-match-failure fragment.
                this.state=new RegexProgram();
                ((RegexProgram)this.state).e = new Instruction[10];
                ((RegexProgram)this.state).b = 0;
                ((RegexProgram)this.state).d = 2;
                allocateNode(5);
                break;
            case 13:
                this.state=new HashMap();
                break ;
        }
    }

    /**
     * Synchronized so concurrent first calls create only one shared instance.
     */
    public static synchronized PlatformBridge getInstance() {
        if (instance == null) {
            instance = new PlatformBridge(0, false);
        }
        return instance;
    }

    @Override
    public Flow getData() {
        return ((DataStore) this.state).getData();
    }

    /**
     * Turns a permission-to-Boolean map into the arrays a Fragment callback expects and delivers
     * them to the oldest pending request.
     */
    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        FragmentManager manager = (FragmentManager) this.state;
        // Permissions come from keySet() and results from values(), so their pairing by index
        // relies on both views iterating the map in the same order.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            // Example: a map {CAMERA=true, MIC=false} gives grant results {PERMISSION_GRANTED,
            // PERMISSION_DENIED}.
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // pollFirst removes the head, so results are matched to requests first-in, first-out, and
        // an empty queue yields null.
        PermissionRequest request = (PermissionRequest) manager.pendingPermissionRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = request.who;
        // The request stores the fragment's who string rather than the fragment, so a fragment
        // that has since left the store is only logged.
        Fragment fragment = manager.fragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
    }

    @Override
    public void onResult(boolean z) {
        ((MethodResult) this.state).success(z);
    }

    /**
     * Kind 6 completes the completer with null. Kind 12 ends an encoder input buffer. Kind 15
     * forwards a string result. Kind 18 ignores success. Any other kind finalizes the recorder
     * using the error code and cause it stored earlier.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            default:
                List list = (List) result;
                DebugChecks.debug("Recorder", "Encodings end successfully.");
                Recorder recorder = (Recorder) this.state;
                recorder.finalizeInProgressRecording(recorder.pendingErrorCode, recorder.pendingErrorCause);
                break;
            case 6:
                Completers.set(null, (Completer) this.state);
                break ;
            case 12:
                InputBuffer buffer = (InputBuffer) result;
                MediaEncoder encoder = (MediaEncoder) this.state;
                // The buffer is stamped with the encoder clock before the terminated check, so
                // even a rejected buffer gets a timestamp.
                buffer.setPresentationTimeUs(encoder.clock.nowUs());
                if (buffer.terminated.get()) {
                    IllegalStates.fail("The buffer is submitted or canceled.");
                } else {
                    // Marks end-of-stream before submitting. A kind-12 callback on the termination
                    // future then reports the outcome on the encoder's executor, and the wrapper
                    // keeps cancelling that view from cancelling the buffer's own future.
                    buffer.endOfStream = true;
                    buffer.submit();
                    ByteAndFutureUtils.addCallback(ByteAndFutureUtils.nonCancellationPropagating(buffer.terminationFuture),new BridgeCallbacks(this,12), encoder.executor);
                }
                break ;
            case 15:
                String str = (String) result;
                ((MethodResultReply) ((FailureReply) ((TaskCallbackHolder) this.state).callback).result).success(str);
                break ;
            case 18:
                break ;
        }

    }

    /**
     * Only the first clip item is read. A null format or PLAIN_TEXT is accepted, and anything else
     * returns null. Direct item text is preferred. Otherwise only a content URI is resolved, and
     * any other case logs a warning and returns null.
     */
    public CharSequence getClipboardText(ClipboardContentFormat format) {
        Activity activity = ((PlatformPlugin)this.state).activity;
        ClipboardManager systemService = (ClipboardManager) activity.getSystemService("clipboard");
        boolean hasPrimaryClip = systemService.hasPrimaryClip();
        CharSequence text = null;
        try {
            if (!hasPrimaryClip) {
                return null;
            }
            ClipData primaryClip = systemService.getPrimaryClip();
            if (primaryClip == null || format != null && format != ClipboardContentFormat.PLAIN_TEXT) {
                return null;
            }
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            CharSequence itemText = itemAt.getText();
            if (itemText != null) {
                return itemText;
            }
            Uri uri = itemAt.getUri();
            if (uri == null) {
                Log.w("PlatformPlugin", "Clipboard item contained no textual content nor a URI to retrieve it from.");
                return null;
            }
            String scheme = uri.getScheme();
            if (!scheme.equals("content")) {
                Log.w("PlatformPlugin", "Clipboard item contains a Uri with scheme '" + scheme + "'that is unhandled.");
                return null;
            }
            AssetFileDescriptor descriptor = activity.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null);
            text = itemAt.coerceToText(activity);
            if (descriptor != null) {
                descriptor.close();
            }
            return text;
        } catch (SecurityException e) {
            Log.w("PlatformPlugin", "Attempted to get clipboard data that requires additional permission(s).\nSee the exception details for which permission(s) are required, and consider adding them to your Android Manifest as described in:\nhttps://developer.android.com/guide/topics/permissions/overview", e);
            return null;
        } catch (FileNotFoundException e) {
            Log.w("PlatformPlugin", "Clipboard text was unable to be received from content URI.");
            return null;
        } catch (IOException e) {
            Log.w("PlatformPlugin", "Failed to close AssetFileDescriptor while trying to read text from URI.", e);
            return text;
        }
    }

    /**
     * Builds the union of item sets registered for a key in the current snapshot. An active fixed
     * entry short-circuits to a one-item set. Otherwise every listed entry key that still exists
     * in entries has its set merged, and absent keys or lists give the empty set.
     */
    public ImmutableSet unionForKey(int key) {
        Snapshot snapshot = ((SnapshotHolder) this.state).current();
        HashMap entries = (HashMap) snapshot.entries;
        HashMap keyEntries = (HashMap) snapshot.d;
        FixedEntry fixedEntry = (FixedEntry) ((HashMap) snapshot.g).get(key);
        ImmutableSet result;
        if (fixedEntry != null && fixedEntry.active) {
            result = EmptyImmutableSet.INSTANCE.plus(fixedEntry.item);
        } else {
            result = EmptyImmutableSet.INSTANCE;
            if (keyEntries.containsKey(key)) {
                for (EntryKey entryKey : (List<EntryKey>) keyEntries.get(key)) {
                    if (entries.containsKey(entryKey)) {
                        ImmutableSet other = (ImmutableSet) ((KeyedEntry) entries.get(entryKey)).current.items;
                        // walk the smaller set and add its items to the larger one
                        if (result.members.size() >= other.members.size()) {
                            ImmutableSet swap = other;
                            other = result;
                            result = swap;
                        }
                        // After the swap, result is the smaller set and other the larger. This
                        // loop walks result's delegate iterator until it is exhausted and adds
                        // each item into other, which becomes the new result.
                        Iterator iterator = result.iterator();
                        while (true) {
                            ImmutableSetIterator cursor = (ImmutableSetIterator) iterator;
                            if (!((Iterator) cursor.delegate).hasNext()) {
                                break;
                            }
                            other = other.plus(cursor.next());
                        }
                        result = other;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Kind 6 completes with null on cancellation and with the exception otherwise. Kind 12 reports
     * an error to the encoder. Kind 18 closes the recording. Any other kind finalizes the
     * in-progress recording unless it is already finalized.
     */
    @Override
    public void onFailure(Throwable th) {
        int k = this.kind;
        switch (k) {
            default:
                Recorder recorder = (Recorder) this.state;
                // Requires an in-progress recording, because finalizing or reading its finalized
                // flag needs one.
                DebugChecks.checkArgument("In-progress recording shouldn't be null", recorder.inProgressRecording != null);
                if (!recorder.inProgressRecording.finalized) {
                    DebugChecks.debug("Recorder", "Encodings end with error: " + th);
                    // The error code depends on whether an output was set: 8 when it is null, 6
                    // otherwise.
                    recorder.finalizeInProgressRecording(recorder.output == null ? 8 : 6, th);
                }
                break ;
            case 6:
                if (th instanceof CancelledException) {
                    Completers.set(null, (Completer) this.state);
                } else {
                    Completers.setException(th, (Completer) this.state);
                }
                break ;
            case 12:
                ((MediaEncoder) this.state).notifyError(0, "Unable to acquire InputBuffer.", th);
                break ;
            case 18:
                ((RecordingCloseable) this.state).close();
        }

    }

    /**
     * Builds a loop around child. A new opcode-1 node points one slot at child's start, and
     * child's open exits are patched back to that node. The node's other slot is left open as the
     * fragment's exit.
     */
    public RegexFragment pushAssertion(RegexFragment child, boolean z) {
        RegexFragment frag = allocateNode(1);
        RegexProgram program = (RegexProgram) this.state;
        int index = frag.a;
        Instruction inst = ((Instruction[]) program.e)[index];
        if (z) {
            inst.arg = child.a;
            // An exit list is encoded as (instruction index << 1) | slot bit. The bit records
            // which of the node's two slots was left unfilled: 0 here because arg was used, 1
            // below because out was used. Example: node 7 with arg filled gives 14.
            frag.b = (index << 1) | 0;
        } else {
            inst.out = child.a;
            frag.b = (index << 1) | 1;
        }
        // Patching happens after the node is allocated, so child's exits must still be open at
        // this point.
        program.patch(child.b, index);
        return frag;
    }

    /**
     * Opcode-7 node whose exit is its own slot 0; used wherever an empty sequence or empty
     * alternation compiles to a match-nothing-consumed step.
     */
    public RegexFragment pushEmpty() {
        RegexFragment frag = allocateNode(7);
        int index = frag.a;
        frag.b = index << 1;
        return frag;
    }

    /**
     * Opcode-4 node with the given flag bit as argument; compileNode passes powers of two from 1
     * to 32.
     */
    public RegexFragment pushSingleChar(int i) {
        RegexFragment frag = allocateNode(4);
        RegexProgram program = (RegexProgram) this.state;
        int index = frag.a;
        ((Instruction[]) program.e)[index].arg = i;
        frag.b = index << 1;
        return frag;
    }

    /**
     * Opcode-3 node carrying slot number i. The program's slot count is raised to at least i + 1.
     * Example: slots 4 and 5 for group 2 lift a count of 2 to 6.
     */
    public RegexFragment pushOperand(int i) {
        RegexFragment frag = allocateNode(3);
        int index = frag.a;
        frag.b = index << 1;
        RegexProgram program = (RegexProgram) this.state;
        ((Instruction[]) program.e)[index].arg = i;
        int count = program.d;
        int required = i + 1;
        if (count < required) {
            program.d = required;
        }
        return frag;
    }

    /**
     * Appends one instruction with the given opcode and returns a fragment that starts at it with
     * no open exits; callers set the exit list themselves.
     */
    public RegexFragment allocateNode(int op) {
        RegexProgram program = (RegexProgram) this.state;
        int size = program.b;
        Instruction[] insts = (Instruction[]) program.e;
        // When full, capacity doubles and existing instructions are copied. Example: the 11th
        // allocation grows the initial 10 slots to 20.
        if (size >= insts.length) {
            program.e = (Instruction[]) Arrays.copyOf(insts, insts.length * 2);
        }
        Instruction[] grown = (Instruction[]) program.e;
        int index = program.b;
        Instruction inst = new Instruction();
        inst.op = op;
        grown[index] = inst;
        program.b = index + 1;
        return new RegexFragment(index, 0);
    }

    /**
     * Builds a character-class node from inclusive range pairs, or from a single rune in the
     * case-folding form. It then narrows the opcode for common shapes so matching can take a
     * cheaper path.
     */
    public RegexFragment pushCharClass(int i, int[] ranges) {
        RegexFragment frag = allocateNode(8);
        RegexProgram program = (RegexProgram) this.state;
        int index = frag.a;
        Instruction inst = ((Instruction[]) program.e)[index];
        inst.runes = ranges;
        // Case folding is flagged only for one rune, with flag bit 0 set, whose simple fold
        // differs from itself. Example: 'a' folds to another rune, but a digit does not.
        boolean z = ((i & 1) != 0) && ranges.length == 1 && CaseFolding.simpleFold(ranges[0]) != ranges[0];
        inst.arg = z ? 1 : 0;
        frag.b = index << 1;
        // Opcode 9 applies to a single rune without folding or a one-rune range such as {65, 65}.
        // Opcode 10 applies to the full code-point range. Opcode 11 applies to exactly the ranges
        // in dotRanges. Any other class keeps opcode 8.
        if (((!z) && ranges.length == 1) || (ranges.length == 2 && ranges[0] == ranges[1])) {
            inst.op = 9;
        } else if (ranges.length == 2 && ranges[0] == 0 && ranges[1] == Character.MAX_CODE_POINT) {
            inst.op = 10;
        } else if (ranges.length == 4 && ranges[0] == 0 && ranges[1] == 9 && ranges[2] == 11 && ranges[3] == Character.MAX_CODE_POINT) {
            inst.op = 11;
        }
        return frag;
    }

    /**
     * Recursively compiles a parsed node into the instruction array and returns its start index
     * and open exits. The switch key is the ordinal of regexp.a. Child fragments are joined by
     * patching exits, so callers must keep the returned fragment's exits open until they link
     * them.
     */
    public RegexFragment compileNode(Regexp regexp) {
        RegexProgram program = (RegexProgram) this.state;
        RegexFragment result = null;
        switch (Ordinals.ordinal(regexp.a)) {
            case 0:
                // Start 0 marks a fragment that cannot match; combineAlternatives propagates it.
                result = new RegexFragment(0, 0);
                break;
            case 1:
                result = pushEmpty();
                break;
            case 2:
                // Each rune gets its own single-rune class, and the classes are chained in order
                // with combineAlternatives. Example: runes {x, y} give two nodes, and the first
                // node's exit is patched to the second node's start.
                if (regexp.d.length == 0) {
                    result = pushEmpty();
                } else {
                    int[] runes = regexp.d;
                    int length = runes.length;
                    RegexFragment frag = null;
                    int i = 0;
                    while (i < length) {
                        RegexFragment runeFrag = pushCharClass(regexp.b, new int[]{runes[i]});
                        i++;
                        if (frag == null) {
                            frag = runeFrag;
                        } else {
                            frag = combineAlternatives(frag, runeFrag);
                        }
                    }
                    result = frag;
                }
                break;
            case 3:
                result = pushCharClass(regexp.b, regexp.d);
                break;
            case 4:
                result = pushCharClass(0, dotRanges);
                break;
            case 5:
                result = pushCharClass(0, allRanges);
                break;
            case 6:
                result = pushSingleChar(1);
                break;
            case 7:
                result = pushSingleChar(2);
                break;
            case 8:
                result = pushSingleChar(4);
                break;
            case 9:
                result = pushSingleChar(8);
                break;
            case 10:
                result = pushSingleChar(16);
                break;
            case 11:
                result = pushSingleChar(32);
                break;
            case 12:
                // The group is wrapped by two slot nodes, g << 1 before the body and (g << 1) | 1
                // after it. Example: g = 3 records into slots 6 and 7.
                RegexFragment openFrag = pushOperand(regexp.g<<1);
                RegexFragment bodyFrag = compileNode(regexp.c[0]);
                RegexFragment closeFrag = pushOperand((regexp.g<<1)|1);
                result = combineAlternatives(combineAlternatives(openFrag, bodyFrag), closeFrag);
                break;
            case 13:
                Regexp[] children = regexp.c;
                RegexFragment childFrag = compileNode(children[0]);
                int flag = (regexp.b&0x20);
                // Bit 0x20 of the flags decides which slot of the loop node points at the child.
                result = pushAssertion(childFrag, flag != 0);
                break;
            case 14:
                Regexp[] plusChildren = regexp.c;
                RegexFragment plusFrag = compileNode(plusChildren[0]);
                int plusFlag = regexp.b&0x20;
                // Starts at the child itself, so the child runs at least once, and uses the loop
                // node's open slot as the exit.
                result = new RegexFragment(plusFrag.a, pushAssertion(plusFrag, plusFlag!=0).b);
                break;
            case 15:
                Regexp[] loopChildren = regexp.c;
                RegexFragment loopChild = compileNode(loopChildren[0]);
                boolean z = (regexp.b&0x20)!=0;
                // Builds an opcode-1 node with one slot pointing at the child. The node's open
                // slot and the child's exits are appended into one exit list, so either path
                // leaves the fragment.
                RegexFragment loopFrag = allocateNode(1);
                int loopIndex = loopFrag.a;
                Instruction loopInst = ((Instruction[]) program.e)[loopIndex];
                if (z) {
                    loopInst.arg = loopChild.a;
                    loopFrag.b = (loopIndex << 1) | 0;
                } else {
                    loopInst.out = loopChild.a;
                    loopFrag.b = (loopIndex << 1) | 1;
                }
                loopFrag.b = program.append(loopFrag.b, loopChild.b);
                result = loopFrag;
                break;
            case 17:
                Regexp[] concatChildren = regexp.c;
                // An empty child list compiles to a single empty node. Otherwise children are
                // chained left to right, and a child with start 0 makes the whole chain start 0.
                if (concatChildren.length == 0) {
                    result = pushEmpty();
                } else {
                    int index = 0;
                    RegexFragment concatFrag = null;
                    for (int length = concatChildren.length; index < length; ) {
                        RegexFragment nextFrag = compileNode(concatChildren[index]);
                        if (concatFrag != null) {
                            nextFrag = combineAlternatives(concatFrag, nextFrag);
                        }
                        index++;
                        concatFrag = nextFrag;
                    }
                    result = concatFrag;
                }
                break;
            case 18:
                Regexp[] alternateChildren = regexp.c;
                // Children are folded pairwise. A fragment that starts at 0 is replaced by the
                // next child, and a next child starting at 0 is skipped. Two real fragments get a
                // new opcode-1 node with out pointing at the accumulated start and arg at the new
                // one, and their exits are appended. Example: A, B, C nest as node(node(A, B), C).
                if (alternateChildren.length == 0) {
                    result = pushEmpty();
                } else {
                    int first = 0;
                    int index = 0;
                    RegexFragment alternateFrag = null;
                    for (int length = alternateChildren.length; index < length; ) {
                        RegexFragment nextFrag = compileNode(alternateChildren[index]);
                        if (alternateFrag != null && (first = alternateFrag.a) != 0) {
                            if (nextFrag.a != 0) {
                                RegexFragment branchFrag = allocateNode(1);
                                RegexProgram branchProgram = (RegexProgram) this.state;
                                int branchIndex = branchFrag.a;
                                Instruction branchInst = ((Instruction[]) branchProgram.e)[branchIndex];
                                branchInst.out = first;
                                branchInst.arg = nextFrag.a;
                                branchFrag.b = branchProgram.append(alternateFrag.b, nextFrag.b);
                                alternateFrag = branchFrag;
                            }
                        } else {
                            alternateFrag = nextFrag;
                        }
                        index++;
                    }
                    result = alternateFrag;
                }
                break;
            default:
                IllegalStates.fail("regexp: unhandled case in compile");
                break;
        }
        return result;
    }

    /**
     * Despite its name, this links in sequence. first's open exits are patched to second's start,
     * and the result runs from first's start to second's exits. Either input starting at 0 yields
     * (0, 0) with no patching.
     */
    public RegexFragment combineAlternatives(RegexFragment first, RegexFragment second) {
        int firstIndex = first.a;
        if (firstIndex != 0) {
            int secondIndex = second.a;
            if (secondIndex != 0) {
                RegexProgram program = (RegexProgram) this.state;
                program.patch(first.b, secondIndex);
                return new RegexFragment(firstIndex, second.b);
            }
        }
        return new RegexFragment(0, 0);
    }

    /**
     * Runs the wrapped function synchronously and returns its value as an already-completed
     * future, so exceptions from apply escape to the caller.
     */
    @Override
    public ValueFuture apply(Object obj) {
        return ByteAndFutureUtils.immediateFuture(((ValueFunction) this.state).apply(obj));
    }

    /**
     * Forwards to the keyboard handler's flow through a wrapping collector. A suspension marker is
     * passed through unchanged so the coroutine machinery can resume, and any other return becomes
     * Unit.
     */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = ((KeyboardHandler) this.state).collect(new ForwardingCollector(collector,0), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object updateData(Transform transform, Continuation continuation) {
        return ((DataStore) this.state).updateData(new ForwardingTransform(transform,null,0), continuation);
    }

    /**
     * Generates an XDH key pair with the provider in state and strips the DER headers, leaving the
     * 32-byte raw private and public values. An encoding whose length or prefix does not match is
     * reported through SecurityFailures.fail, after which null is returned.
     */
    public X25519KeyPair generateX25519KeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("XDH", (Provider) this.state);
        // Key size 255 selects the X25519 curve for the XDH generator.
        kpg.initialize(255);

        KeyPair keyPair = kpg.generateKeyPair();

        byte[] encodedPrivateKey = keyPair.getPrivate().getEncoded();
        if (encodedPrivateKey.length == x25519PrivatePrefix.length + 32) {
            if (ByteArrayPrefix.matches(x25519PrivatePrefix, encodedPrivateKey)) {
                // The private prefix is 16 bytes, so copying from 16 leaves the 32 raw bytes of a
                // 48-byte encoding. The public key likewise skips its 12-byte prefix from a
                // 44-byte encoding.
                byte[] privateBytes = Arrays.copyOfRange(encodedPrivateKey, 16, encodedPrivateKey.length);
                byte[] encodedPublicKey = keyPair.getPublic().getEncoded();
                if (encodedPublicKey.length == x25519PublicPrefix.length + 32) {
                    if (ByteArrayPrefix.matches(x25519PublicPrefix, encodedPublicKey)) {
                        byte[] publicBytes = Arrays.copyOfRange(encodedPublicKey, 12, encodedPublicKey.length);
                        return new X25519KeyPair(privateBytes, publicBytes);
                    }
                    SecurityFailures.fail("Invalid encoded public key prefix");
                    return null;
                }
                SecurityFailures.fail("Invalid encoded public key length");
                return null;
            }
            SecurityFailures.fail("Invalid encoded private key prefix");
            return null;
        }
        SecurityFailures.fail("Invalid encoded private key length");
        return null;
    }
    /**
     * Rebuilds standard encodings by prepending the fixed prefixes to the raw values, then runs a
     * one-phase XDH agreement. Both inputs must be exactly 32 bytes; the private value is checked
     * before the public one.
     */
    @Override
    public byte[] computeSharedSecret(byte[] privateValue, byte[] peerPublicValue) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        Provider provider = (Provider) this.state;
        KeyFactory keyFactory = KeyFactory.getInstance("XDH", provider);
        if (privateValue.length != 32) {
            throw new InvalidKeyException("Invalid X25519 private key");
        }
        PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(ByteAndFutureUtils.concat(x25519PrivatePrefix, privateValue)));
        if (peerPublicValue.length != 32) {
            throw new InvalidKeyException("Invalid X25519 public key");
        }
    PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(ByteAndFutureUtils.concat(x25519PublicPrefix, peerPublicValue)));

        KeyAgreement keyAgreement = KeyAgreement.getInstance("XDH", provider);
        keyAgreement.init(privateKey);
        keyAgreement.doPhase(publicKey, true);
        return keyAgreement.generateSecret();
    }

    /**
     * Hands the task's exception to the reply stored in the holder's callback.
     */
    @Override
    public void onTaskFailure(Exception exc) {
        ((FailureReply) ((TaskCallbackHolder) this.state).callback).fail(exc);
    }

    /**
     * Tells the Dart side about a host-created use case. While calls to Dart are ignored, it
     * completes the callback with an ignore-calls-error failure. An instance the registry already
     * holds completes with a null result and sends nothing. Otherwise it registers the instance
     * and sends its new identifier as a one-element list.
     */
    public void sendNewInstance(UseCase useCase, DartCallback callback) {
        Object obj = callback.onResult;
        DartProxyApi api = (DartProxyApi) this.state;
        InstanceRegistry registry = api.instanceRegistry;
        if (api.ignoreCallsToDart) {
            ChannelError error = new ChannelError("ignore-calls-error", "Calls to Dart are being ignored.", "");
            CallbackResults.complete("UseCase", obj, Results.failure(new Failure(error)));
        } else {
            if (registry.containsInstance(useCase)) {
                CallbackResults.complete("UseCase", obj, null);
                return;
            }
            long identifier = registry.addHostCreatedInstance(useCase);
            new BasicMessageChannel(api.binaryMessenger, "dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance", api.getCodec(), null).send(Lists.listOf(identifier), new DartReplyHandler(callback, 11));
        }
    }

    /**
     * Writes a message as a protobuf group: a start-group tag (wire type 3), the body written
     * through the back-referenced wrapper, then an end-group tag (wire type 4) with the same field
     * number.
     */
    public void writeMessage(int i, Object obj, Schema schema) throws IOException {
        ByteArrayProtoOutput output = (ByteArrayProtoOutput) this.state;
        Message message = (Message) obj;
        output.writeFieldTag(i, 3);
        schema.writeTo(message, output.wrapper);
        output.writeFieldTag(i, 4);
    }

    /**
     * Modes 1 to 3 pick a fixed overlay flag set and refresh the overlays. Mode 4 on API 29 or
     * later enables edge-to-edge, clears the decor view's visibility flags and reapplies any saved
     * style. Any other value, including mode 4 on older APIs, returns without refreshing.
     */
    public void setSystemUiMode(int i) {
        PlatformPlugin platform = (PlatformPlugin) this.state;
        Activity activity = platform.activity;
        // Leaving edge-to-edge for any mode other than 4 makes the window fit system windows again
        // before new flags apply.
        if (i != 4 && platform.edgeToEdge) {
            platform.edgeToEdge = false;
            WindowHelper.setDecorFitsSystemWindows(activity.getWindow(), true);
        }
        if (i == 1) {
            platform.overlayFlags = 1798;
        } else if (i == 2) {
            platform.overlayFlags = 3846;
        } else if (i == 3) {
            platform.overlayFlags = 5894;
        } else {
            if (i == 4 && Build.VERSION.SDK_INT >= 29) {
                platform.edgeToEdge = true;
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
                WindowHelper.setDecorFitsSystemWindows(activity.getWindow(), false);
                OverlayStyle overlayStyle = platform.currentStyle;
                if (overlayStyle != null) {
                    platform.applyStyle(overlayStyle);
                }
            }
            return;
        }
        platform.updateSystemUiOverlays();
    }

    /**
     * Always turns off edge-to-edge first. It starts from the 5894 flag set for an empty list and
     * 1798 otherwise, then clears bits for each listed overlay before storing and applying the
     * result.
     */
    public void applySystemUiFlags(ArrayList list) {
        PlatformPlugin platform = (PlatformPlugin) this.state;
        int flags;
        if (platform.edgeToEdge) {
            platform.edgeToEdge = false;
            WindowHelper.setDecorFitsSystemWindows(platform.activity.getWindow(), true);
        }
        if (list.isEmpty()) {
            flags = 5894;
        } else {
            flags = 1798;
        }
        for (int i = 0; i < list.size(); i++) {
            int ordinal = ((SystemOverlay) list.get(i)).ordinal();
            if (ordinal == 0) {
                // -5 is ~4, clearing bit 4. Example: 1798 & ~4 = 1794.
                flags &= -5;
            } else if (ordinal == 1) {
                // -515 is ~514, clearing bits 2 and 512. Example: 1798 & ~514 = 1284.
                flags &= -515;
            }
        }
        platform.overlayFlags = flags;
        platform.updateSystemUiOverlays();
    }

    /**
     * Handles two text-processing methods and answers notImplemented for others. With no handler
     * set, it returns without replying. An IllegalStateException from the handler becomes an error
     * reply with code "error".
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        ProcessTextPlugin plugin = (ProcessTextPlugin) this.state;
        ProcessTextHandler handler = (ProcessTextHandler) plugin.handler;
        if (handler == null) {
            return;
        }
        String method = call.method;
        Object arguments = call.arguments;
        if (!method.equals("ProcessText.processTextAction")) {
            if (!method.equals("ProcessText.queryTextActions")) {
                ((MethodResultReply) result).notImplemented();
                return;
            }
            try {
                HashMap actions = handler.queryTextActions();
                ((MethodResultReply) result).success(actions);
                return;
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                ((MethodResultReply) result).error("error", message, null);
                return;
            }
        }
        try {
            // Arguments arrive as a list in fixed positions: action id, text, then a read-only
            // Boolean.
            ArrayList argumentList = (ArrayList) arguments;
            String id = (String) argumentList.get(0);
            String text = (String) argumentList.get(1);
            boolean readOnly = ((Boolean) argumentList.get(2)).booleanValue();
            ((ProcessTextHandler) plugin.handler).processTextAction(id, text, readOnly, (MethodResultReply) result);
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            ((MethodResultReply) result).error("error", message, null);
        }
    }

    /**
     * Rejects an overlapping permission request with a fixed error code instead of starting a new
     * one.
     */
    @Override
        public void onRequestInProgress(){
            ((MethodResult)this.state).error("permissionRequestInProgress", "Another permission request is already in progress", null);
        }

    /**
     * Maps the feedback type's ordinal to a View haptic constant on the window's decor view.
     * Ordinals 5 to 7 fire only on API 30 or later, and any unlisted ordinal does nothing.
     */
    public void triggerHapticFeedback(int hapticFeedbackType) {
        View decorView = ((PlatformPlugin)this.state).activity.getWindow().getDecorView();
        int repeaterValue;
        switch (Ordinals.ordinal(hapticFeedbackType)) {
            case 0:
                repeaterValue= 0;
                decorView.performHapticFeedback(repeaterValue);
                break;
            case 1:
                repeaterValue= 1;
                decorView.performHapticFeedback(repeaterValue);
                break;
            case 2:
                repeaterValue=3;
                decorView.performHapticFeedback(repeaterValue);
                break;
            case 3:
                repeaterValue=6;
                decorView.performHapticFeedback(repeaterValue);
                break;
            case 4:
                repeaterValue=4;
                decorView.performHapticFeedback(repeaterValue);
                break;
            case 5:
                if (Build.VERSION.SDK_INT >= 30) {
                    repeaterValue=16;
                    decorView.performHapticFeedback(repeaterValue);
                }
                break;
            case 6:
                if (Build.VERSION.SDK_INT >= 30) {
                    repeaterValue=3;
                    decorView.performHapticFeedback(repeaterValue);
                }
                break;
            case 7:
                if (Build.VERSION.SDK_INT >= 30) {
                    repeaterValue=17;
                    decorView.performHapticFeedback(repeaterValue);
                }
                break;
        }
    }

    /**
     * Requires a state set from the kind-7 constructor; -1 is rejected by the argument check
     * before a filter is added.
     */
    public void addLensFacing(int i) {
        DebugChecks.checkArgument("The specified lens facing is invalid.", i != -1);
        ((LinkedHashSet) this.state).add(new LensFacingFilter(i));
    }

}
