/*
 * Computes the integer square root of a non-negative int using integer arithmetic only. For inputs
 * of 256 and up, the input is shifted right by an even amount so it lands in a 256-entry table
 * scaled by 16, and the entry is shifted back to give a first estimate with about eight
 * significant bits. Larger inputs then get one or two rounded Newton steps, and a final check
 * lowers the guess by one when its square exceeds the input. The table is filled once by the
 * static initializer and afterwards is only read by isqrt.
 */
package com.belvovio.hindi;

// Table-based integer square root: a lookup gives a first guess, refined by Newton steps.
public final class SqrtTable {
	
	/**
	 * Entry k holds floor(16 * sqrt(k)), the square root of k * 256, so an index of 0..255 yields
	 * a root scaled by 16.
	 */
	private static int sqrtTable[] = new int[256];
	
    static {
	    // Index 0 is never assigned, so it keeps the default 0 and isqrt(0) returns 0; for
	    // example, entry 2 is 22 because sqrt(2 * 256) is about 22.6.
	    sqrtTable[1] = 16;
	    sqrtTable[2] = 22;
	    sqrtTable[3] = 27;
	    sqrtTable[4] = 32;
	    sqrtTable[5] = 35;
	    sqrtTable[6] = 39;
	    sqrtTable[7] = 42;
	    sqrtTable[8] = 45;
	    sqrtTable[9] = 48;
	    sqrtTable[10] = 50;
	    sqrtTable[11] = 53;
	    sqrtTable[12] = 55;
	    sqrtTable[13] = 57;
	    sqrtTable[14] = 59;
	    sqrtTable[15] = 61;
	    sqrtTable[16] = 64;
	    sqrtTable[17] = 65;
	    sqrtTable[18] = 67;
	    sqrtTable[19] = 69;
	    sqrtTable[20] = 71;
	    sqrtTable[21] = 73;
	    sqrtTable[22] = 75;
	    sqrtTable[23] = 76;
	    sqrtTable[24] = 78;
	    sqrtTable[25] = 80;
	    sqrtTable[26] = 81;
	    sqrtTable[27] = 83;
	    sqrtTable[28] = 84;
	    sqrtTable[29] = 86;
	    sqrtTable[30] = 87;
	    sqrtTable[31] = 89;
	    sqrtTable[32] = 90;
	    sqrtTable[33] = 91;
	    sqrtTable[34] = 93;
	    sqrtTable[35] = 94;
	    sqrtTable[36] = 96;
	    sqrtTable[37] = 97;
	    sqrtTable[38] = 98;
	    sqrtTable[39] = 99;
	    sqrtTable[40] = 101;
	    sqrtTable[41] = 102;
	    sqrtTable[42] = 103;
	    sqrtTable[43] = 104;
	    sqrtTable[44] = 106;
	    sqrtTable[45] = 107;
	    sqrtTable[46] = 108;
	    sqrtTable[47] = 109;
	    sqrtTable[48] = 110;
	    sqrtTable[49] = 112;
	    sqrtTable[50] = 113;
	    sqrtTable[51] = 114;
	    sqrtTable[52] = 115;
	    sqrtTable[53] = 116;
	    sqrtTable[54] = 117;
	    sqrtTable[55] = 118;
	    sqrtTable[56] = 119;
	    sqrtTable[57] = 120;
	    sqrtTable[58] = 121;
	    sqrtTable[59] = 122;
	    sqrtTable[60] = 123;
	    sqrtTable[61] = 124;
	    sqrtTable[62] = 125;
	    sqrtTable[63] = 126;
	    sqrtTable[64] = 128;
	    sqrtTable[65] = 128;
	    sqrtTable[66] = 129;
	    sqrtTable[67] = 130;
	    sqrtTable[68] = 131;
	    sqrtTable[69] = 132;
	    sqrtTable[70] = 133;
	    sqrtTable[71] = 134;
	    sqrtTable[72] = 135;
	    sqrtTable[73] = 136;
	    sqrtTable[74] = 137;
	    sqrtTable[75] = 138;
	    sqrtTable[76] = 139;
	    sqrtTable[77] = 140;
	    sqrtTable[78] = 141;
	    sqrtTable[79] = 142;
	    sqrtTable[80] = 143;
	    sqrtTable[81] = 144;
	    sqrtTable[82] = 144;
	    sqrtTable[83] = 145;
	    sqrtTable[84] = 146;
	    sqrtTable[85] = 147;
	    sqrtTable[86] = 148;
	    sqrtTable[87] = 149;
	    sqrtTable[88] = 150;
	    sqrtTable[89] = 150;
	    sqrtTable[90] = 151;
	    sqrtTable[91] = 152;
	    sqrtTable[92] = 153;
	    sqrtTable[93] = 154;
	    sqrtTable[94] = 155;
	    sqrtTable[95] = 155;
	    sqrtTable[96] = 156;
	    sqrtTable[97] = 157;
	    sqrtTable[98] = 158;
	    sqrtTable[99] = 159;
	    sqrtTable[100] = 160;
	    sqrtTable[101] = 160;
	    sqrtTable[102] = 161;
	    sqrtTable[103] = 162;
	    sqrtTable[104] = 163;
	    sqrtTable[105] = 163;
	    sqrtTable[106] = 164;
	    sqrtTable[107] = 165;
	    sqrtTable[108] = 166;
	    sqrtTable[109] = 167;
	    sqrtTable[110] = 167;
	    sqrtTable[111] = 168;
	    sqrtTable[112] = 169;
	    sqrtTable[113] = 170;
	    sqrtTable[114] = 170;
	    sqrtTable[115] = 171;
	    sqrtTable[116] = 172;
	    sqrtTable[117] = 173;
	    sqrtTable[118] = 173;
	    sqrtTable[119] = 174;
	    sqrtTable[120] = 175;
	    sqrtTable[121] = 176;
	    sqrtTable[122] = 176;
	    sqrtTable[123] = 177;
	    sqrtTable[124] = 178;
	    sqrtTable[125] = 178;
	    sqrtTable[126] = 179;
	    sqrtTable[127] = 180;
	    sqrtTable[128] = 181;
	    sqrtTable[129] = 181;
	    sqrtTable[130] = 182;
	    sqrtTable[131] = 183;
	    sqrtTable[132] = 183;
	    sqrtTable[133] = 184;
	    sqrtTable[134] = 185;
	    sqrtTable[135] = 185;
	    sqrtTable[136] = 186;
	    sqrtTable[137] = 187;
	    sqrtTable[138] = 187;
	    sqrtTable[139] = 188;
	    sqrtTable[140] = 189;
	    sqrtTable[141] = 189;
	    sqrtTable[142] = 190;
	    sqrtTable[143] = 191;
	    sqrtTable[144] = 192;
	    sqrtTable[145] = 192;
	    sqrtTable[146] = 193;
	    sqrtTable[147] = 193;
	    sqrtTable[148] = 194;
	    sqrtTable[149] = 195;
	    sqrtTable[150] = 195;
	    sqrtTable[151] = 196;
	    sqrtTable[152] = 197;
	    sqrtTable[153] = 197;
	    sqrtTable[154] = 198;
	    sqrtTable[155] = 199;
	    sqrtTable[156] = 199;
	    sqrtTable[157] = 200;
	    sqrtTable[158] = 201;
	    sqrtTable[159] = 201;
	    sqrtTable[160] = 202;
	    sqrtTable[161] = 203;
	    sqrtTable[162] = 203;
	    sqrtTable[163] = 204;
	    sqrtTable[164] = 204;
	    sqrtTable[165] = 205;
	    sqrtTable[166] = 206;
	    sqrtTable[167] = 206;
	    sqrtTable[168] = 207;
	    sqrtTable[169] = 208;
	    sqrtTable[170] = 208;
	    sqrtTable[171] = 209;
	    sqrtTable[172] = 209;
	    sqrtTable[173] = 210;
	    sqrtTable[174] = 211;
	    sqrtTable[175] = 211;
	    sqrtTable[176] = 212;
	    sqrtTable[177] = 212;
	    sqrtTable[178] = 213;
	    sqrtTable[179] = 214;
	    sqrtTable[180] = 214;
	    sqrtTable[181] = 215;
	    sqrtTable[182] = 215;
	    sqrtTable[183] = 216;
	    sqrtTable[184] = 217;
	    sqrtTable[185] = 217;
	    sqrtTable[186] = 218;
	    sqrtTable[187] = 218;
	    sqrtTable[188] = 219;
	    sqrtTable[189] = 219;
	    sqrtTable[190] = 220;
	    sqrtTable[191] = 221;
	    sqrtTable[192] = 221;
	    sqrtTable[193] = 222;
	    sqrtTable[194] = 222;
	    sqrtTable[195] = 223;
	    sqrtTable[196] = 224;
	    sqrtTable[197] = 224;
	    sqrtTable[198] = 225;
	    sqrtTable[199] = 225;
	    sqrtTable[200] = 226;
	    sqrtTable[201] = 226;
	    sqrtTable[202] = 227;
	    sqrtTable[203] = 227;
	    sqrtTable[204] = 228;
	    sqrtTable[205] = 229;
	    sqrtTable[206] = 229;
	    sqrtTable[207] = 230;
	    sqrtTable[208] = 230;
	    sqrtTable[209] = 231;
	    sqrtTable[210] = 231;
	    sqrtTable[211] = 232;
	    sqrtTable[212] = 232;
	    sqrtTable[213] = 233;
	    sqrtTable[214] = 234;
	    sqrtTable[215] = 234;
	    sqrtTable[216] = 235;
	    sqrtTable[217] = 235;
	    sqrtTable[218] = 236;
	    sqrtTable[219] = 236;
	    sqrtTable[220] = 237;
	    sqrtTable[221] = 237;
	    sqrtTable[222] = 238;
	    sqrtTable[223] = 238;
	    sqrtTable[224] = 239;
	    sqrtTable[225] = 240;
	    sqrtTable[226] = 240;
	    sqrtTable[227] = 241;
	    sqrtTable[228] = 241;
	    sqrtTable[229] = 242;
	    sqrtTable[230] = 242;
	    sqrtTable[231] = 243;
	    sqrtTable[232] = 243;
	    sqrtTable[233] = 244;
	    sqrtTable[234] = 244;
	    sqrtTable[235] = 245;
	    sqrtTable[236] = 245;
	    sqrtTable[237] = 246;
	    sqrtTable[238] = 246;
	    sqrtTable[239] = 247;
	    sqrtTable[240] = 247;
	    sqrtTable[241] = 248;
	    sqrtTable[242] = 248;
	    sqrtTable[243] = 249;
	    sqrtTable[244] = 249;
	    sqrtTable[245] = 250;
	    sqrtTable[246] = 250;
	    sqrtTable[247] = 251;
	    sqrtTable[248] = 251;
	    sqrtTable[249] = 252;
	    sqrtTable[250] = 252;
	    sqrtTable[251] = 253;
	    sqrtTable[252] = 253;
	    sqrtTable[253] = 254;
	    sqrtTable[254] = 254;
	    sqrtTable[255] = 255;
	}
	
	/**
	 * Returns the integer square root of n, reading only the shared table; each range picks a
	 * shift that puts the table index in 64..255 when n is 256 or more. Example: n = 1000 takes
	 * the 256..1023 branch, index 1000 >> 2 = 250, entry 252 >> 3 = 31, plus 1 gives 32; 32 * 32 =
	 * 1024 exceeds 1000, so the result is 31.
	 */
	static int isqrt(int n) {
		int guess;

	    // The nested comparisons split the range at powers of four, so each input finds its shift
	    // in at most five comparisons instead of a loop.
	    if (n >= 65536) {
	        if (n >= 16777216) {
	            if (n >= 268435456) {
	                if (n >= 1073741824) {
	                    // For n from 2^30 up, the index n >> 24 is 64..127; for example n = 2^30
	                    // gives index 64, entry 128, guess 32768, which both Newton steps leave
	                    // unchanged and which squares to exactly n.
	                    guess = sqrtTable[n >> 24] << 8;
	                }
	                else {
	                    // Each branch shifts right by 2k and left by k - 4, so the dropped bits
	                    // and the table's scale of 16 cancel and the guess approximates sqrt(n).
	                    guess = sqrtTable[n >> 22] << 7;
	                } 
	            }
	            else {
	                if (n >= 67108864) {
	                    guess = sqrtTable[n >> 20] << 6;
	                }
	                else {
	                    guess = sqrtTable[n >> 18] << 5;
	                }
	            }
	
	            // Because the first guess has only about eight correct bits, inputs of 2^24 and
	            // above get two Newton steps; adding 1 before halving rounds the average up, and
	            // the divisor is at least 4096 here, so it is never zero.
	            guess = (guess + 1 + n / guess) >> 1;
	            guess = (guess + 1 + n / guess) >> 1;
	            
	            // Rounding up in the Newton step can leave the guess above the root, so it is
	            // lowered by one when its square exceeds n.
	            if (guess * guess > n) {
	                guess--;
	            }
	            
	        } else {
	            if (n >= 1048576) {
	                if (n >= 4194304) {
	                    guess = sqrtTable[n >> 16] << 4;
	                }
	                else {
	                    guess = sqrtTable[n >> 14] << 3;
	                }
	            } else {
	                if (n >= 262144) {
	                    guess = sqrtTable[n >> 12] << 2;
	                }
	                else {
	                    guess = sqrtTable[n >> 10] << 1;
	                }
	            }
	
	            // Inputs from 2^16 to 2^24 - 1 have roots below 4096 and get one step; for example
	            // n = 100000 gives index 97, entry 157, guess 314, then 100000 / 314 = 318 and
	            // (314 + 1 + 318) >> 1 = 316, whose square 99856 does not exceed n.
	            guess = (guess + 1 + n / guess) >> 1;
	
	            if (guess * guess > n) {
	                guess--;
	            }	
	        }
	
	        
	    } else {
            // Below 2^16 no Newton step is taken; the scaled-down table entry plus one is used
            // directly, subject to the square check.
            if (n >= 256) {
                if (n >= 4096) {
                    if (n >= 16384) {
                        // A right shift of 8 on the input exactly cancels the table's scale of 16,
                        // so the entry alone approximates sqrt(n); the added 1 may be removed by
                        // the check below.
                        guess = (sqrtTable[n >> 8]) + 1;
                    }
                    else {
                        guess = (sqrtTable[n >> 6] >> 1) + 1;
                    }
                } else {
                    if (n >= 1024) {
                        guess = (sqrtTable[n >> 4] >> 2) + 1;
                    }
                    else {
                        guess = (sqrtTable[n >> 2] >> 3) + 1;
                    }
                }

                // The guess is at most 256 here, so guess * guess stays far inside the int range.
                if (guess * guess > n) {
                    guess--;
                }
            } else {
                // For n of 0..255 the index is n itself and shifting right by 4 removes the scale
                // of 16, giving floor(sqrt(n)) straight from the table; for example n = 255 gives
                // 255 >> 4 = 15.
                if (n >= 0) {
                    guess = (sqrtTable[n]) >> 4;
                }
                else {
                    // Every negative n, including Integer.MIN_VALUE, fails all the comparisons
                    // above and ends up here.
                    throw new IllegalArgumentException(" ");
                }
            }
	    }
	    
	    return guess;
	}
}
