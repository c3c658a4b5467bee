/*
 * Translates result codes from the TSM service and from a third-party SDK into one shared code
 * format, using two stateless static methods. Each method runs a chain of exact string tests and
 * returns the code mapped to the first match. Success codes map to the empty string, and codes
 * with no entry pass through behind a one-character prefix: "1" for TSM codes and "2" for SDK
 * codes. The public constants hold raw TSM code strings, some of which the first method compares
 * against.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class TsmCodeMapper {
	/**
	 * Each constant's value is the digits from its name, leading zeros included, so "0012" and
	 * "12" are different codes. Comparisons use String.equals, never the numeric value.
	 */
	public final static String Code0012 = "0012";
	public final static String Code0013 = "0013";
	public final static String Code0014 = "0014";
	public final static String Code0015 = "0015";
	public final static String Code0016 = "0016";
	public final static String Code0017 = "0017";
	public final static String Code0018 = "0018";
	public final static String Code0019 = "0019";
	public final static String Code0020 = "0020";
	public final static String Code0021 = "0021";
	public final static String Code0022 = "0022";
	public final static String Code0023 = "0023";
	public final static String Code0024 = "0024";
	public final static String Code0025 = "0025";
	public final static String Code0026 = "0026";
	public final static String Code0027 = "0027";
	public final static String Code0028 = "0028";
	public final static String Code0029 = "0029";
	public final static String Code0030 = "0030";
	public final static String Code0031 = "0031";
	public final static String Code0032 = "0032";
	public final static String Code0033 = "0033";
	public final static String Code0034 = "0034";
	public final static String Code0035 = "0035";
	public final static String Code0036 = "0036";
	public final static String Code0040 = "0040";
	public final static String Code10053 = "10053";
	public final static String Code0041 = "0041";
	public final static String Code0042 = "0042";
	public final static String Code0043 = "0043";
	public final static String Code0044 = "0044";
	public final static String Code0045 = "0045";
	public final static String Code0046 = "0046";
	public final static String Code0047 = "0047";
	public final static String Code0048 = "0048";
	public final static String Code0049 = "0049";
	public final static String Code0050 = "0050";
	public final static String Code0051 = "0051";
	public final static String Code0052 = "0052";
	public final static String Code0053 = "0053";
	public final static String Code0054 = "0054";
	public final static String Code0055 = "0055";
	public final static String Code0056 = "0056";
	public final static String Code1003 = "1003";
	/**
	 * The Alt constants repeat the values of Code10000 through Code10004, so either name matches
	 * the same input string.
	 */
	public final static String Code10000Alt = "10000";
	public final static String Code10001Alt = "10001";
	public final static String Code10002Alt = "10002";
	public final static String Code10003Alt = "10003";
	public final static String Code10004Alt = "10004";
	public final static String Code10054 = "10054";
	public final static String Code10055 = "10055";
	public final static String Code10056 = "10056";
	public final static String Code10057 = "10057";
	public final static String Code10058 = "10058";
	public final static String Code10059 = "10059";
	public final static String Code10060 = "10060";
	public final static String Code10061 = "10061";
	public final static String Code0 = "0";
	public final static String Code1 = "1";
	public final static String Code2 = "2";
	public final static String Code3 = "3";
	public final static String Code4 = "4";
	public final static String Code0000 = "0000";
	public final static String Code0001 = "0001";
	public final static String Code0002 = "0002";
	public final static String Code0003 = "0003";
	public final static String Code0004 = "0004";
	public final static String Code0005 = "0005";
	public final static String Code10032 = "10032";
	public final static String Code10015 = "10015";
	public final static String Code10048 = "10048";
	public final static String Code10002 = "10002";
	public final static String Code10012 = "10012";
	public final static String Code10025 = "10025";
	public final static String Code10019 = "10019";
	public final static String Code10026 = "10026";
	public final static String Code10022 = "10022";
	public final static String Code10038 = "10038";
	public final static String Code10052 = "10052";
	public final static String Code10004 = "10004";
	public final static String Code10010 = "10010";
	public final static String Code10027 = "10027";
	public final static String Code10047 = "10047";
	public final static String Code10040 = "10040";
	public final static String Code10050 = "10050";
	public final static String Code10000 = "10000";
	public final static String Code10003 = "10003";
	public final static String Code10020 = "10020";
	public final static String Code10018 = "10018";
	public final static String Code10005 = "10005";
	public final static String Code10034 = "10034";
	public final static String Code10041 = "10041";
	public final static String Code10013 = "10013";
	public final static String Code10049 = "10049";
	public final static String Code10030 = "10030";
	public final static String Code10006 = "10006";
	public final static String Code10014 = "10014";
	public final static String Code10028 = "10028";
	public final static String Code10009 = "10009";
	public final static String Code10001 = "10001";
	public final static String Code10023 = "10023";
	public final static String Code10044 = "10044";
	public final static String Code10021 = "10021";
	public final static String Code10024 = "10024";
	public final static String Code10042 = "10042";
	public final static String Code10011 = "10011";
	public final static String Code10043 = "10043";
	public final static String Code10033 = "10033";
	public final static String Code10037 = "10037";
	public final static String Code10036 = "10036";
	public final static String Code10039 = "10039";
	public final static String Code10017 = "10017";
	public final static String Code10016 = "10016";
	public final static String Code10007 = "10007";
	public final static String Code10035 = "10035";
	public final static String Code10031 = "10031";
	public final static String Code10029 = "10029";
	public final static String Code10008 = "10008";
	public final static String Code0006 = "0006";
	public final static String Code0007 = "0007";
	public final static String Code0008 = "0008";
	public final static String Code0009 = "0009";
	public final static String Code0010 = "0010";
	public final static String Code0011 = "0011";

	// Maps a TSM result code to an MCMS code; unknown codes get a "1" prefix, empty input gives "00000".
	public static String convertResultCode(String tsmCode) {
		// Placeholder only: every branch below assigns mcmsCode before it is returned.
		String mcmsCode = "";

		// TextUtils.isEmpty is true for both null and "". A null code therefore takes the else
		// branch and yields "00000" instead of reaching the comparisons.
		if (!TextUtils.isEmpty(tsmCode)) {
			// Success "0000" yields an empty string, the same result convertSdkCode gives for
			// "000000". Every tested value in this chain is distinct, so the order of the branches
			// does not change any result.
			if (Code0000.equals(tsmCode)) {
				mcmsCode = "";

			} else if (Code10001.equals(tsmCode)) {
				// Several inputs collapse onto "00001": "10001" here, plus "10004", "10010" and
				// "10016" further down. The mapping therefore cannot be reversed.
				mcmsCode = "00001";

			} else if (Code10017.equals(tsmCode)) {
				mcmsCode = "00004";
			} else if (Code10019.equals(tsmCode)) {
				mcmsCode = "00005";
			} else if (Code10022.equals(tsmCode)) {
				mcmsCode = "00006";
			} else if (Code10023.equals(tsmCode)) {
				mcmsCode = "00007";
			} else if (Code10018.equals(tsmCode)) {
				mcmsCode = "00008";
			} else if (Code10024.equals(tsmCode)) {
				mcmsCode = "00009";
			} else if (Code10021.equals(tsmCode)) {
				mcmsCode = "00010";
			} else if (Code10020.equals(tsmCode)) {
				mcmsCode = "00011";
			} else if (Code10028.equals(tsmCode)) {
				mcmsCode = "00012";
			} else if (Code10004.equals(tsmCode)) {
				mcmsCode = "00001";
			} else if (Code10010.equals(tsmCode)) {
				mcmsCode = "00001";
			} else if (Code10016.equals(tsmCode)) {
				mcmsCode = "00001";
			} else if (Code10027.equals(tsmCode)) {
				mcmsCode = "00033";
			} else if (Code10029.equals(tsmCode)) {
				mcmsCode = "00023";
			} else if (Code10030.equals(tsmCode)) {
				mcmsCode = "00024";
			} else if (Code10031.equals(tsmCode)) {
				mcmsCode = "00035";
			} else if (Code10032.equals(tsmCode)) {
				mcmsCode = "00025";
			} else if (Code10033.equals(tsmCode)) {
				mcmsCode = "00034";
			} else if (Code10034.equals(tsmCode)) {
				mcmsCode = "00029";
			} else if (Code10035.equals(tsmCode)) {
				mcmsCode = "00030";
			} else if (Code10036.equals(tsmCode)) {
				mcmsCode = "00032";
			} else if (Code10037.equals(tsmCode)) {
				mcmsCode = "00026";
			} else if (Code10038.equals(tsmCode)) {
				mcmsCode = "00027";
			} else if (Code10039.equals(tsmCode)) {
				mcmsCode = "00028";
			} else if (Code10040.equals(tsmCode)) {
				mcmsCode = "00036";
			} else if (Code10042.equals(tsmCode)) {
				mcmsCode = "00054";
			} else if (Code0045.equals(tsmCode)) {
				mcmsCode = "00046";
			} else if (Code10052.equals(tsmCode)) {
				mcmsCode = "00053";
			} else if (Code10048.equals(tsmCode)) {
				mcmsCode = "00048";
			} else if ("10046".equals(tsmCode)) {
				mcmsCode = "00049";
			} else if (Code10047.equals(tsmCode)) {
				mcmsCode = "00047";
			} else if (Code10049.equals(tsmCode)) {
				mcmsCode = "00051";
			} else if (Code10050.equals(tsmCode)) {
				mcmsCode = "00052";
			} else if ("10051".equals(tsmCode)) {
				mcmsCode = "00050";
			} else {
				// Any non-empty code without a branch keeps its text behind a "1": "10002" has no
				// case here and becomes "110002". Matching is exact, so " 10001" with a leading
				// space also falls through and becomes "1 10001".
				mcmsCode = "1" + tsmCode;
			}
		} else {
			mcmsCode = "00000";
		}

		return mcmsCode;
	}

    // Maps a third-party SDK code; unknown codes get a "2" prefix, empty input gives "20000".
    public static String convertSdkCode(String tsmCode) {
        // Overwritten on every path that follows the empty check below.
        String mcmsCode = "";

        // A null code counts as empty here too, so it returns "20000" early.
        if (TextUtils.isEmpty(tsmCode)) {
            mcmsCode = "20000";
            return mcmsCode;
        }

        // Unlike convertResultCode, matching here ignores case, so "third_party_sdk_0001" also
        // maps to "20001". The success code here is six zeros, not the four of the TSM mapper.
        if ("000000".equalsIgnoreCase(tsmCode)) {
            mcmsCode = "";
        } else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(tsmCode)) {
            mcmsCode = "20001";
        } else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(tsmCode)) {
            // Mapped values do not follow the suffix: 0001 gives "20001", but 0002 and 0003 jump
            // to "20044" and "20045".
            mcmsCode = "20044";
        } else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(tsmCode)) {
            mcmsCode = "20045";
        } else {
            // Unknown codes keep their original spelling and case behind a "2":
            // "THIRD_PARTY_SDK_0004" becomes "2THIRD_PARTY_SDK_0004". A TSM code such as "10001"
            // passed here becomes "210001" rather than "00001".
            mcmsCode = "2" + tsmCode;
        }

        return mcmsCode;
    }
}
