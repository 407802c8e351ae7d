/*
 * The uid is made once and kept in a static field, and start() clears calls and paid but never
 * uid.
 */
package com.bridetra.platform.single;

import com.bridetra.platform.single.util.Serial;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * STAND-IN for the platform's account, pay, ads and statistics servers, which can't be reached
 * from here. Login gives the same uid each time with a new token. Pay answers "code_sent" to a
 * request without its verify code and "unpaid" to one with a code; only a test's own
 * setPaid(true) makes it answer "paid", with a new bind id for the card. Ads init and exit answer
 * at once; statistics only record. Every call is recorded in calls.
 */
public class DKServer {
    public static final List<String> calls = new ArrayList<String>();
    private static String uid;
    private static boolean paid = false;

    public static void setPaid(boolean answerPaid) {
        paid = answerPaid;
    }

    static void record(String call) {
        calls.add(call);
    }

    static void ready() {
        if (uid == null) {
            uid = Serial.random(9);
        }
    }

    static Map<String, Object> login() {
        ready();
        record("login");
        Map<String, Object> account = new HashMap<String, Object>();
        account.put("bd_uid", uid);
        account.put("bd_token", UUID.randomUUID().toString());
        account.put("bd_oauthid", "oauth" + uid);
        return account;
    }

    public static Map<String, String> pay(Map<String, String> request, String codeKey) {
        record("pay " + request);
        Map<String, String> answer = new HashMap<String, String>();
        String code = request.get(codeKey);
        if (code == null || code.isEmpty()) {
            answer.put("status", "code_sent");
        } else if (paid) {
            answer.put("status", "paid");
            answer.put("bindid", Serial.random(12));
        } else {
            answer.put("status", "unpaid");
        }
        return answer;
    }
}
