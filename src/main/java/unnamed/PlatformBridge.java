package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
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

public final class PlatformBridge  implements qh3, zm0, rs0, mk0, ss0, nr1, t82, d2, v7, d30, cj1 {
    public static PlatformBridge instance,secondaryInstance;
    public static final o52 defaultOptions=new o52(0,false,false,0,0);
    public static final int[] dotRanges={0,9,11,1114111};
    public static final int[] allRanges={0,1114111};
    public static final gu0 sentinel=new gu0(1);
    // DER prefix of a PKCS#8-encoded X25519 private key; the 32 raw key bytes follow it
    public static final byte[] x25519PrivatePrefix={48, 46, 2, 1, 0, 48, 5, 6, 3, 43, 101, 110, 4, 34, 4, 32};
    // DER prefix of an X.509-encoded X25519 public key; the 32 raw key bytes follow it
    public static final byte[] x25519PublicPrefix={48, 42, 48, 5, 6, 3, 43, 101, 110, 3, 33, 0};
    public final int kind;
    public Object state;

    public PlatformBridge(r20 messenger,int kind) {
        this.kind = kind;
        switch(kind){
            default:
                a30 navigationHandler=new a30();
                this.state = new ej1(messenger,"flutter/navigation",nc3.c);
                 ej1 channel=(ej1)this.state;
                 channel.b(navigationHandler);
            break;
            case 26:
                j33 platformViewsHandler=new j33(this,29);
                new ej1(messenger,"flutter/platform_views_2",me2.b).b(platformViewsHandler);
            break;
        }

    }

    public PlatformBridge(int i,boolean x){
        this.kind=i;
    }

    public PlatformBridge(Object obj, int kind){
        this.kind=kind;
        state=obj;
    }

    public PlatformBridge(ge messenger) {
        this.kind = 19;
        vk0 keyboardHandler = new vk0(this);
        new ej1(messenger, "flutter/keyboard", me2.b).b(keyboardHandler);
    }

    public PlatformBridge(pv output){
        this.kind=8;
        k41.a(output,"output");
        this.state=output;
        output.a=this;
    }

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
                yh1 factory;
                try {
                    factory=(yh1) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception e) {
                    factory=sentinel;
                }
                yh1[] factories = {gu0.b, factory};
                    bg1 compositeFactory=new bg1();
                    compositeFactory.a=factories;
                    Charset charset= k41.a;
                    this.state=compositeFactory;
                break ;
            default:
                this.state=new kv();
                ((kv)this.state).e = new w31[10];
                ((kv)this.state).b = 0;
                ((kv)this.state).d = 2;
                allocateNode(5);
                break;
            case 13:
                this.state=new HashMap();
                break ;
        }
    }

    public static synchronized PlatformBridge getInstance() {
        if (instance == null) {
            instance = new PlatformBridge(0, false);
        }
        return instance;
    }

    @Override
    public mk0 e() {
        return ((d30) this.state).e();
    }

    @Override
    public void g(Object obj) {
        Map map = (Map) obj;
        lq0 manager = (lq0) this.state;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
        }
        hq0 request = (hq0) manager.E.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = request.a;
        Fragment fragment = manager.c.z(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(request.b, permissions, grantResults);
    }

    @Override
    public void u(boolean z) {
        ((dj1) this.state).c(z);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            default:
                List list = (List) result;
                nk.g("Recorder", "Encodings end successfully.");
                t02 recorder = (t02) this.state;
                recorder.k(recorder.U, recorder.V);
                break;
            case 6:
                f42.b(null, (jk1) this.state);
                break ;
            case 12:
                vb0 buffer = (vb0) result;
                cc0 encoder = (cc0) this.state;
                buffer.b(encoder.q.b());
                if (buffer.f.get()) {
                    v0.q("The buffer is submitted or canceled.");
                } else {
                    buffer.h = true;
                    buffer.c();
                    el1.a(el1.x(buffer.d),new j33(this,12), encoder.h);
                }
                break ;
            case 15:
                String str = (String) result;
                ((xn0) ((d60) ((e6) this.state).d).b).c(str);
                break ;
            case 18:
                break ;
        }

    }

    public CharSequence getClipboardText(ju1 format) {
        Activity activity = ((ru1)this.state).a;
        ClipboardManager systemService = (ClipboardManager) activity.getSystemService("clipboard");
        boolean hasPrimaryClip = systemService.hasPrimaryClip();
        CharSequence text = null;
        try {
            if (!hasPrimaryClip) {
                return null;
            }
            ClipData primaryClip = systemService.getPrimaryClip();
            if (primaryClip == null || format != null && format != ju1.PLAIN_TEXT) {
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

    public t21 unionForKey(int key) {
        m20 snapshot = ((lh1) this.state).e();
        HashMap entries = (HashMap) snapshot.c;
        HashMap keyEntries = (HashMap) snapshot.d;
        tj2 fixedEntry = (tj2) ((HashMap) snapshot.g).get(key);
        t21 result;
        if (fixedEntry != null && fixedEntry.b) {
            result = e90.c.f(fixedEntry.a);
        } else {
            result = e90.c;
            if (keyEntries.containsKey(key)) {
                for (cz1 entryKey : (List<cz1>) keyEntries.get(key)) {
                    if (entries.containsKey(entryKey)) {
                        t21 other = (t21) ((iz1) entries.get(entryKey)).c.e;
                        // walk the smaller set and add its items to the larger one
                        if (result.a.size() >= other.a.size()) {
                            t21 swap = other;
                            other = result;
                            result = swap;
                        }
                        Iterator iterator = result.iterator();
                        while (true) {
                            s21 cursor = (s21) iterator;
                            if (!((Iterator) cursor.b).hasNext()) {
                                break;
                            }
                            other = other.f(cursor.next());
                        }
                        result = other;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void a(Throwable th) {
        int k = this.kind;
        switch (k) {
            default:
                t02 recorder = (t02) this.state;
                nk.f("In-progress recording shouldn't be null", recorder.r != null);
                if (!recorder.r.z) {
                    nk.g("Recorder", "Encodings end with error: " + th);
                    recorder.k(recorder.D == null ? 8 : 6, th);
                }
                break ;
            case 6:
                if (th instanceof lk) {
                    f42.b(null, (jk1) this.state);
                } else {
                    f42.a(th, (jk1) this.state);
                }
                break ;
            case 12:
                ((cc0) this.state).b(0, "Unable to acquire InputBuffer.", th);
                break ;
            case 18:
                ((v01) this.state).close();
        }

    }

    public rw pushAssertion(rw child, boolean z) {
        rw frag = allocateNode(1);
        kv program = (kv) this.state;
        int index = frag.a;
        w31 inst = ((w31[]) program.e)[index];
        if (z) {
            inst.c = child.a;
            frag.b = (index << 1) | 0;
        } else {
            inst.b = child.a;
            frag.b = (index << 1) | 1;
        }
        program.g(child.b, index);
        return frag;
    }

    public rw pushEmpty() {
        rw frag = allocateNode(7);
        int index = frag.a;
        frag.b = index << 1;
        return frag;
    }

    public rw pushSingleChar(int i) {
        rw frag = allocateNode(4);
        kv program = (kv) this.state;
        int index = frag.a;
        ((w31[]) program.e)[index].c = i;
        frag.b = index << 1;
        return frag;
    }

    public rw pushOperand(int i) {
        rw frag = allocateNode(3);
        int index = frag.a;
        frag.b = index << 1;
        kv program = (kv) this.state;
        ((w31[]) program.e)[index].c = i;
        int count = program.d;
        int required = i + 1;
        if (count < required) {
            program.d = required;
        }
        return frag;
    }

    public rw allocateNode(int op) {
        kv program = (kv) this.state;
        int size = program.b;
        w31[] insts = (w31[]) program.e;
        if (size >= insts.length) {
            program.e = (w31[]) Arrays.copyOf(insts, insts.length * 2);
        }
        w31[] grown = (w31[]) program.e;
        int index = program.b;
        w31 inst = new w31();
        inst.a = op;
        grown[index] = inst;
        program.b = index + 1;
        return new rw(index, 0);
    }

    public rw pushCharClass(int i, int[] ranges) {
        rw frag = allocateNode(8);
        kv program = (kv) this.state;
        int index = frag.a;
        w31 inst = ((w31[]) program.e)[index];
        inst.d = ranges;
        boolean z = ((i & 1) != 0) && ranges.length == 1 && ga2.D(ranges[0]) != ranges[0];
        inst.c = z ? 1 : 0;
        frag.b = index << 1;
        if (((!z) && ranges.length == 1) || (ranges.length == 2 && ranges[0] == ranges[1])) {
            inst.a = 9;
        } else if (ranges.length == 2 && ranges[0] == 0 && ranges[1] == 1114111) {
            inst.a = 10;
        } else if (ranges.length == 4 && ranges[0] == 0 && ranges[1] == 9 && ranges[2] == 11 && ranges[3] == 1114111) {
            inst.a = 11;
        }
        return frag;
    }

    public rw compileNode(q12 regexp) {
        kv program = (kv) this.state;
        rw result = null;
        switch (uz.z(regexp.a)) {
            case 0:
                result = new rw(0, 0);
                break;
            case 1:
                result = pushEmpty();
                break;
            case 2:
                if (regexp.d.length == 0) {
                    result = pushEmpty();
                } else {
                    int[] runes = regexp.d;
                    int length = runes.length;
                    rw frag = null;
                    int i = 0;
                    while (i < length) {
                        rw runeFrag = pushCharClass(regexp.b, new int[]{runes[i]});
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
                rw openFrag = pushOperand(regexp.g<<1);
                rw bodyFrag = compileNode(regexp.c[0]);
                rw closeFrag = pushOperand((regexp.g<<1)|1);
                result = combineAlternatives(combineAlternatives(openFrag, bodyFrag), closeFrag);
                break;
            case 13:
                q12[] children = regexp.c;
                rw childFrag = compileNode(children[0]);
                int flag = (regexp.b&0x20);
                result = pushAssertion(childFrag, flag != 0);
                break;
            case 14:
                q12[] plusChildren = regexp.c;
                rw plusFrag = compileNode(plusChildren[0]);
                int plusFlag = regexp.b&0x20;
                result = new rw(plusFrag.a, pushAssertion(plusFrag, plusFlag!=0).b);
                break;
            case 15:
                q12[] loopChildren = regexp.c;
                rw loopChild = compileNode(loopChildren[0]);
                boolean z = (regexp.b&0x20)!=0;
                rw loopFrag = allocateNode(1);
                int loopIndex = loopFrag.a;
                w31 loopInst = ((w31[]) program.e)[loopIndex];
                if (z) {
                    loopInst.c = loopChild.a;
                    loopFrag.b = (loopIndex << 1) | 0;
                } else {
                    loopInst.b = loopChild.a;
                    loopFrag.b = (loopIndex << 1) | 1;
                }
                loopFrag.b = program.a(loopFrag.b, loopChild.b);
                result = loopFrag;
                break;
            case 17:
                q12[] concatChildren = regexp.c;
                if (concatChildren.length == 0) {
                    result = pushEmpty();
                } else {
                    int index = 0;
                    rw concatFrag = null;
                    for (int length = concatChildren.length; index < length; ) {
                        rw nextFrag = compileNode(concatChildren[index]);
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
                q12[] alternateChildren = regexp.c;
                if (alternateChildren.length == 0) {
                    result = pushEmpty();
                } else {
                    int first = 0;
                    int index = 0;
                    rw alternateFrag = null;
                    for (int length = alternateChildren.length; index < length; ) {
                        rw nextFrag = compileNode(alternateChildren[index]);
                        if (alternateFrag != null && (first = alternateFrag.a) != 0) {
                            if (nextFrag.a != 0) {
                                rw branchFrag = allocateNode(1);
                                kv branchProgram = (kv) this.state;
                                int branchIndex = branchFrag.a;
                                w31 branchInst = ((w31[]) branchProgram.e)[branchIndex];
                                branchInst.b = first;
                                branchInst.c = nextFrag.a;
                                branchFrag.b = branchProgram.a(alternateFrag.b, nextFrag.b);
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
                v0.q("regexp: unhandled case in compile");
                break;
        }
        return result;
    }

    public rw combineAlternatives(rw first, rw second) {
        int firstIndex = first.a;
        if (firstIndex != 0) {
            int secondIndex = second.a;
            if (secondIndex != 0) {
                kv program = (kv) this.state;
                program.g(first.b, secondIndex);
                return new rw(firstIndex, second.b);
            }
        }
        return new rw(0, 0);
    }

    @Override
    public jc1 apply(Object obj) {
        return el1.t(((ks0) this.state).apply_2(obj));
    }

    @Override
    public Object c(nk0 collector, jz continuation) {
        Object result = ((vk0) this.state).c(new m30(collector,0), continuation);
        return result == i00.COROUTINE_SUSPENDED ? result : yp2.a;
    }

    @Override
    public Object d(bs0 transform, rj2 continuation) {
        return ((d30) this.state).d(new ov1(transform,null,0), continuation);
    }

    public o72 generateX25519KeyPair() throws NoSuchAlgorithmException {
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("XDH", (Provider) this.state);
        kpg.initialize(255);

        KeyPair keyPair = kpg.generateKeyPair();

        byte[] encodedPrivateKey = keyPair.getPrivate().getEncoded();
        if (encodedPrivateKey.length == x25519PrivatePrefix.length + 32) {
            if (nj3.b(x25519PrivatePrefix, encodedPrivateKey)) {
                byte[] privateBytes = Arrays.copyOfRange(encodedPrivateKey, 16, encodedPrivateKey.length);
                byte[] encodedPublicKey = keyPair.getPublic().getEncoded();
                if (encodedPublicKey.length == x25519PublicPrefix.length + 32) {
                    if (nj3.b(x25519PublicPrefix, encodedPublicKey)) {
                        byte[] publicBytes = Arrays.copyOfRange(encodedPublicKey, 12, encodedPublicKey.length);
                        return new o72(privateBytes, publicBytes);
                    }
                    yd2.j("Invalid encoded public key prefix");
                    return null;
                }
                yd2.j("Invalid encoded public key length");
                return null;
            }
            yd2.j("Invalid encoded private key prefix");
            return null;
        }
        yd2.j("Invalid encoded private key length");
        return null;
    }
    @Override
    public byte[] b(byte[] privateValue, byte[] peerPublicValue) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        Provider provider = (Provider) this.state;
        KeyFactory keyFactory = KeyFactory.getInstance("XDH", provider);
        if (privateValue.length != 32) {
            throw new InvalidKeyException("Invalid X25519 private key");
        }
        PrivateKey privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(el1.R(x25519PrivatePrefix, privateValue)));
        if (peerPublicValue.length != 32) {
            throw new InvalidKeyException("Invalid X25519 public key");
        }
    PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(el1.R(x25519PublicPrefix, peerPublicValue)));

        KeyAgreement keyAgreement = KeyAgreement.getInstance("XDH", provider);
        keyAgreement.init(privateKey);
        keyAgreement.doPhase(publicKey, true);
        return keyAgreement.generateSecret();
    }

    @Override
    public void q(Exception exc) {
        ((d60) ((e6) this.state).d).a(exc);
    }

    public void sendNewInstance(hr2 useCase, qp callback) {
        Object obj = callback.b;
        up api = (up) this.state;
        np registry = api.c;
        if (api.b) {
            kp error = new kp("ignore-calls-error", "Calls to Dart are being ignored.", "");
            sp.o("UseCase", obj, b42.a(new a42(error)));
        } else {
            if (registry.d(useCase)) {
                sp.o("UseCase", obj, null);
                return;
            }
            long identifier = registry.b(useCase);
            new m1(api.a, "dev.flutter.pigeon.camera_android_camerax.UseCase.pigeon_newInstance", api.a(), null).Z(za3.B(identifier), new dt1(callback, 11));
        }
    }

    public void writeMessage(int i, Object obj, z72 schema) throws IOException {
        pv output = (pv) this.state;
        u message = (u) obj;
        output.w(i, 3);
        schema.e(message, output.a);
        output.w(i, 4);
    }

    public void setSystemUiMode(int i) {
        ru1 platform = (ru1) this.state;
        Activity activity = platform.a;
        if (i != 4 && platform.f) {
            platform.f = false;
            pv0.q(activity.getWindow(), true);
        }
        if (i == 1) {
            platform.e = 1798;
        } else if (i == 2) {
            platform.e = 3846;
        } else if (i == 3) {
            platform.e = 5894;
        } else {
            if (i == 4 && Build.VERSION.SDK_INT >= 29) {
                platform.f = true;
                activity.getWindow().getDecorView().setSystemUiVisibility(0);
                pv0.q(activity.getWindow(), false);
                ku1 overlayStyle = platform.d;
                if (overlayStyle != null) {
                    platform.a(overlayStyle);
                }
            }
            return;
        }
        platform.b();
    }

    public void applySystemUiFlags(ArrayList list) {
        ru1 platform = (ru1) this.state;
        int flags;
        if (platform.f) {
            platform.f = false;
            pv0.q(platform.a.getWindow(), true);
        }
        if (list.isEmpty()) {
            flags = 5894;
        } else {
            flags = 1798;
        }
        for (int i = 0; i < list.size(); i++) {
            int ordinal = ((lu1) list.get(i)).ordinal();
            if (ordinal == 0) {
                flags &= -5;
            } else if (ordinal == 1) {
                flags &= -515;
            }
        }
        platform.e = flags;
        platform.b();
    }

    @Override
    public void onMethodCall(aj1 call, dj1 result) {
        rp1 plugin = (rp1) this.state;
        nw1 handler = (nw1) plugin.c;
        if (handler == null) {
            return;
        }
        String method = call.a;
        Object arguments = call.b;
        if (!method.equals("ProcessText.processTextAction")) {
            if (!method.equals("ProcessText.queryTextActions")) {
                ((xn0) result).a();
                return;
            }
            try {
                HashMap actions = handler.b();
                ((xn0) result).c(actions);
                return;
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                ((xn0) result).b("error", message, null);
                return;
            }
        }
        try {
            ArrayList argumentList = (ArrayList) arguments;
            String id = (String) argumentList.get(0);
            String text = (String) argumentList.get(1);
            boolean readOnly = ((Boolean) argumentList.get(2)).booleanValue();
            ((nw1) plugin.c).a(id, text, readOnly, (xn0) result);
        } catch (IllegalStateException e) {
            String message = e.getMessage();
            ((xn0) result).b("error", message, null);
        }
    }

    @Override
        public void y(){
            ((dj1)this.state).b("permissionRequestInProgress", "Another permission request is already in progress", null);
        }

    public void triggerHapticFeedback(int hapticFeedbackType) {
        View decorView = ((ru1)this.state).a.getWindow().getDecorView();
        int repeaterValue;
        switch (uz.z(hapticFeedbackType)) {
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

    public void addLensFacing(int i) {
        nk.f("The specified lens facing is invalid.", i != -1);
        ((LinkedHashSet) this.state).add(new ga1(i));
    }

}
