/*
 * Callback whose behaviour is chosen by kind: kinds 0 and 1 report a fixed code and return
 * k11.a(13), while any other kind treats its input as an ey0 response and checks it step by step.
 * Each failing check reports its own code through the owner's d field and returns k11.a with a
 * matching code. Only a response that passes every check is built into an az0, with value 2 set
 * through H.
 */
package com.google.android.gms.internal.ads;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

public final class l11 implements d31 {
    public final int a;
    public final k11 b;

    public l11(k11 owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override // com.google.android.gms.internal.ads.d31
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                // UnknownHostException
                this.b.d.b(20007);
                return k11.a(13);
            case 1:
                // SocketException
                this.b.d.b(20008);
                return k11.a(13);
            default:
                ey0 response = (ey0) obj;
                k11 owner = this.b;
                k21 reporter = owner.d;
                az0 result;
                // Only status 200 passes; any other status reports 20003 and yields code 7.
                if (response.a != 200) {
                    reporter.c(20003, new String(qz.j(), StandardCharsets.UTF_8));
                    result = k11.a(7);
                } else {
                    try {
                        String body = new String(response.b);
                        // An empty body and a parsed message whose two flags are not both true
                        // share code 20004 and result 8.
                        if (TextUtils.isEmpty(body)) {
                            reporter.b(20004);
                            result = k11.a(8);
                        } else {
                            lg parsed = lg.A(aw.x(body, true), nn1.a());
                            if (parsed.z().B() && parsed.z().z()) {
                                // The owner's h field, cast to m11, must accept the parsed
                                // message; otherwise the code is 20006 with result 12.
                                if (!((m11) owner.h).a(parsed)) {
                                    reporter.b(20006);
                                    result = k11.a(12);
                                } else {
                                    sn1 outerBuilder = az0.C();
                                    sn1 innerBuilder = cz0.D();
                                    pg innerValue = parsed.z().A();
                                    innerBuilder.b();
                                    ((cz0) innerBuilder.j).G(innerValue);
                                    outerBuilder.b();
                                    ((az0) outerBuilder.j).D((cz0) innerBuilder.d());
                                    fn1 outerValue = parsed.z().C();
                                    outerBuilder.b();
                                    ((az0) outerBuilder.j).E(outerValue);
                                    outerBuilder.b();
                                    ((az0) outerBuilder.j).H(2);
                                    result = (az0) outerBuilder.d();
                                }
                            } else {
                                reporter.b(20004);
                                result = k11.a(8);
                            }
                        }
                    } catch (Throwable e) {
                        // Anything thrown while decoding, parsing or building is reported as 20005
                        // together with the throwable and yields result 6.
                        reporter.d(20005, e);
                        result = k11.a(6);
                    }
                }
                return result;
        }
    }
}
