/*
 * Computes an HMAC over SHA-256 on byte strings built from the low 8 bits of each char, and
 * encodes the result as Base64. MyWordArray packs bytes big-endian, four per int, into MyMap, a
 * sparse index-to-word map whose missing entries read as zero, with sigBytes marking the valid
 * length. MySHA256 buffers appended data, hashes each full 64-byte block into its eight-word
 * state, and pads and flushes on finalize. init leaves the inner padded key already hashed,
 * finalize runs the inner and outer passes, and reset must be called again before another finalize
 * on the same object.
 */
package com.lanmedex.hanjadic.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHmacSHA256 {

    /**
     * One hasher serves key hashing and both HMAC passes, so every call changes its state.
     */
    MySHA256 _hasher;
    MyWordArray _oKey;
    MyWordArray _iKey;

    public MyHmacSHA256(){
        _hasher = new MySHA256();
    }

    /**
     * Example: a 10-byte key fills words 0 to 2, and clamp zeroes the two bytes past byte 10.
     * Words 3 to 15 are absent and read as 0, so the XOR loop turns them into plain pattern words.
     */
    public void init(String key){
        MyWordArray key_wa = new MyWordArray(key);
        int hasher_bs = this._hasher.blockSize;
        int hasher_bs_byte = hasher_bs*4;
        if(key_wa.sigBytes>hasher_bs_byte){
            // Keys longer than one block are replaced by their plain hash
            this._hasher.reset();
            key_wa = this._hasher.finalize(key_wa).clone();
        }

        key_wa.clamp();

        MyWordArray _oKey = key_wa.clone();
        MyWordArray _iKey = key_wa.clone();

        for (int i = 0; i< hasher_bs; i++){
            _oKey.words.set(i, _oKey.words.get(i) ^ 0x5c5c5c5c);
            _iKey.words.set(i, _iKey.words.get(i) ^ 0x36363636);
        }
        // blockSize is 16 words, so both padded keys always cover exactly one 64-byte block,
        // whatever the key length.
        _oKey.sigBytes = hasher_bs_byte;
        _iKey.sigBytes = hasher_bs_byte;

        this._oKey = _oKey;
        this._iKey = _iKey;
        // Because the inner key is exactly one block, update hashes it at once and leaves the
        // buffer empty.
        this.reset();
    }

    /**
     * Readies the object for a new message; needed after each finalize, which leaves the hasher
     * holding the outer pass.
     */
    public void reset(){
        this._hasher.reset();
        this._hasher.update(this._iKey);
    }

    public MyWordArray finalize(String message){
        return this.finalize(new MyWordArray(message));
    }

    public MyWordArray finalize(MyWordArray message){
        // Inner pass over iKey then the message. finalize returns the hasher's own _hash, which
        // reset re-initialises in place, so it is cloned first.
        MyWordArray hmac = this._hasher.finalize(message).clone();
        this._hasher.reset();
        // Outer pass: a copy of the 64-byte oKey with the 32-byte inner hash appended, hashed from
        // a fresh state.
        MyWordArray real_hmac = this._oKey.clone();
        real_hmac.concat(hmac);
        hmac = this._hasher.finalize(real_hmac);
        return hmac.clone();
    }

    /**
     * Packs three bytes into a 24-bit triplet and emits 6 bits per char. wa is clamped in place,
     * so bytes past sigBytes read as zero.
     */
    public String EncodeBase64(MyWordArray wa){
        char[] map = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray();
        MyMap word_arr = wa.words;
        int sig_bytes = wa.sigBytes;
        wa.clamp();

        StringBuilder base64Chars = new StringBuilder();

        for (int i=0;i<sig_bytes;i+=3){
            int byte3 = ((word_arr.get(i>>>2)>>>(24-(i % 4)*8)) & 0xff)<<16;
            int byte2 = ((word_arr.get((i+1)>>>2)>>>(24-((i+1) % 4)*8)) & 0xff)<<8;
            int byte1 = (word_arr.get((i+2)>>>2)>>>(24-((i+2) % 4)*8)) & 0xff;

            int triplet = byte3 | byte2 | byte1;

            // Emits only chars that carry real bytes. For a 32-byte hash the last group starts at
            // i = 30: j = 0..2 give 30, 30.75, 31.5, j = 3 gives 32.25, so three chars are written
            // and one '=' pads 43 to 44.
            for (int j=0;j<4 && i + j * 0.75 < sig_bytes;j++){
                base64Chars.append(map[(triplet >>> (6*(3-j)) ) & 0x3F]);
            }
        }

        char paddingChar = map[64];
        if (paddingChar!=0){
            while (base64Chars.length() % 4!=0){
                base64Chars.append(paddingChar);
            }
        }
        return base64Chars.toString();
    }

    /**
     * Sparse word store keyed by word index; an index never set reads as 0, which padding and XOR
     * rely on for zero fill.
     */
    public class MyMap{
        Map<Integer, Integer> words;
        public MyMap(){
            words = new HashMap<>();
        }

        public void clear(){
            this.words.clear();
        }

        /**
         * Returns the highest key plus one, not the entry count; an empty map gives 1.
         */
        public int size(){
            List<Integer> keys = new ArrayList<>(this.words.keySet());
            int max = 0;
            for(int i=0;i<keys.size();i++){
                if (keys.get(i)>max){
                    max = keys.get(i);
                }
            }
            return max + 1;
        }

        public void set(Integer key, Integer val){
            this.words.put(key, val);
        }

        public Integer get(Integer key){
            Integer val = 0;
            if(this.words.containsKey(key)){
                val = this.words.get(key);
            }
            return val;
        }

        public void or(Integer key, Integer mask){
            int val = this.get(key);
            this.set(key, val|mask);
        }

        public void and(Integer key, Integer mask){
            int val = this.get(key);
            this.set(key, val&mask);
        }

        public void remove(Integer key){
            this.words.remove(key);
        }

        /**
         * The key list is copied first so entries can be removed while walking it.
         */
        public void remove_over(Integer key){
            List<Integer> oldkeys = new ArrayList<>(this.words.keySet());
            for (int i=0;i<oldkeys.size();i++){
                if(oldkeys.get(i) >= key){
                    this.remove(oldkeys.get(i));
                }
            }
        }

        public void remove_over(Integer key, Integer length){
            List<Integer> oldkeys = new ArrayList<>(this.words.keySet());
            for (int i=0;i<oldkeys.size();i++){
                if(oldkeys.get(i) >= key && oldkeys.get(i) < key+length){
                    this.remove(oldkeys.get(i));
                }
            }
        }

        @Override
        public MyMap clone(){
            MyMap obj = new MyMap();
            obj.words = new HashMap<>(this.words);
            return obj;
        }
    }

    /**
     * Byte i sits in word i / 4 at shift 24 - 8 * (i % 4).
     */
    public class MyWordArray{
        public MyMap words;
        public int sigBytes;

        public MyWordArray(){
            this.words = new MyMap();
        }

        public MyWordArray(String message){
            this.words = new MyMap();

            int message_length = message.length();
            char[] message_chars = message.toCharArray();
            this.words.clear();
            for (int i=0;i<message_length;i++){
                // Example: "abc" gives word 0 = 0x61626300 and sigBytes 3.
                int original_val = (message_chars[i]&0xff)<<(24-(i%4)*8);
                this.words.or(i>>>2, original_val);
            }
            this.sigBytes = message_length;
        }

        public void init(int [] array, int sigBytes){
            this.words.clear();
            for (int i=0;i<array.length;i++){
                this.words.set(i, (array[i]));
            }
            this.sigBytes = sigBytes;
        }

        public void init(int [] array){
            this.init(array, array.length*4);
        }

        /**
         * Example: sigBytes 5 gives 2 words, so word 2 onward is removed and word 1 is ANDed with
         * 0xff000000. For a multiple of 4 the shift is 32, which Java takes modulo 32, so the mask
         * is all ones.
         */
        public void clamp(){
            int n_words = (int) Math.ceil(this.sigBytes/4.0);
            if (n_words != 0){
                this.words.remove_over(n_words);
                this.words.and(this.sigBytes>>>2, 0xffffffff << (32-(this.sigBytes%4)*8));
            }else{
                this.words.clear();
                this.sigBytes = 0;
            }
        }

        @Override
        public MyWordArray clone(){
            MyWordArray obj = new MyWordArray();
            obj.words = this.words.clone();
            obj.sigBytes = this.sigBytes;
            return obj;
        }

        /**
         * Removes words by index without moving later words down, and shortens sigBytes by at most
         * length * 4 bytes.
         */
        public void splice(int begin, int length){
            if (length == 0){
                return;
            }
            this.words.remove_over(begin, length);
            int toRemoveBytes = Math.min(length*4, this.sigBytes);
            this.sigBytes -= toRemoveBytes;
        }

        /**
         * Both lengths are read before clamp, which clears stray bits so the OR below lands on
         * zeros.
         */
        public void concat(MyWordArray wordarr){
            MyMap wordsb = wordarr.words;
            int thisSigBytes = this.sigBytes;
            int thatSigBytes = wordarr.sigBytes;

            this.clamp();

            // Unaligned end, byte by byte. Example: with 3 bytes here, wordarr's byte 0 goes to
            // word 0 at shift 0 and byte 1 to word 1 at shift 24.
            if (thisSigBytes%4 != 0){
                for (int i=0;i<thatSigBytes;i++) {
                    int thatByte = (wordsb.get(i >>> 2) >>> (24-(i%4)*8)) & 0xff;
                    this.words.or((thisSigBytes+i) >>> 2, thatByte << (24-((thisSigBytes+i)%4)*8));
                }
            }else{
                for (int i=0;i<thatSigBytes;i+=4) {
                    Integer word = wordsb.get(i>>>2);
                    this.words.set((thisSigBytes+i)>>>2, word);
                }
            }

            this.sigBytes += thatSigBytes;
        }

    }

    /**
     * update buffers data in _data and hashes only whole 64-byte blocks; finalize pads the
     * remainder and returns the eight-word state.
     */
    public class MySHA256{
        MyWordArray _hash;
        public int blockSize;
        public MyWordArray _data;
        /**
         * Counts every byte appended since reset, for the length field in the padding.
         */
        public int _nDataBytes;
        public int _minBufferSize;

        public MySHA256(){
            this._hash = new MyWordArray();
            this.blockSize = 512/32;
            this._data = new MyWordArray();
            this._nDataBytes = 0;
            this._minBufferSize = 0;
        }

        public void reset(){
            this._data =new MyWordArray();
            this._nDataBytes = 0;
            this._doReset();
        }

        public void update(MyWordArray messageUpdate){
            this._append(messageUpdate);
            this._process();
        }

        void _process(){
            this._process(-1);
        }

        /**
         * Any value other than -1 rounds the block count up. With -1, as passed by the shown
         * calls, it rounds down, so 100 buffered bytes give one 64-byte block.
         */
        void _process(int doFlush){
            MyWordArray data = this._data;
            MyMap dataWords = data.words;
            final int dataSigBytes = data.sigBytes;
            final int blockSize = this.blockSize;
            final int blockSizeBytes = blockSize*4;

            int nBlocksReady = dataSigBytes / blockSizeBytes;

            if(doFlush!=-1){
                nBlocksReady = (int) Math.ceil((double) dataSigBytes/blockSizeBytes);
            }else{
                int nBlocksReady_max = nBlocksReady - this._minBufferSize;
                nBlocksReady = Math.max(nBlocksReady_max, 0);
            }

            int nWordsReady = nBlocksReady*blockSize;
            int nBytesReady = Math.min(nWordsReady*4, dataSigBytes);

            if(nWordsReady != 0){
                for(int offset=0;offset<nWordsReady;offset+=blockSize){
                    this._doProcessBlock(dataWords, offset);
                }
                this._data.splice(0, nWordsReady);
            }
        }

        void _append(String message){
            MyWordArray messageUpdate = new MyWordArray(message);
            this._append(messageUpdate);
        }


        void _append(MyWordArray messageUpdate){
            this._data.concat(messageUpdate);
            this._nDataBytes += messageUpdate.sigBytes;
        }

        /**
         * Loads the eight starting state words; init without a length marks all 32 bytes valid.
         */
        void _doReset(){
            this._hash.init(new int[]{1779033703, -1150833019, 1013904242, -1521486534,
                                      1359893119, -1694144372, 528734635, 1541459225});
        }

        /**
         * Expands the 16 block words at offset into a 64-word schedule, runs 64 rounds on copies
         * of the state, then adds each result back into _hash, wrapping modulo 2^32.
         */
        void _doProcessBlock(MyMap M, int offset){
            MyMap H = this._hash.words;

            int a = H.get(0);
            int b = H.get(1);
            int c = H.get(2);
            int d = H.get(3);
            int e = H.get(4);
            int f = H.get(5);
            int g = H.get(6);
            int h = H.get(7);

            int[] _K = {0x428a2f98,0x71374491,0xb5c0fbcf,0xe9b5dba5,0x3956c25b,0x59f111f1,0x923f82a4,0xab1c5ed5,
                        0xd807aa98,0x12835b01,0x243185be,0x550c7dc3,0x72be5d74,0x80deb1fe,0x9bdc06a7,0xc19bf174,
                        0xe49b69c1,0xefbe4786,0x0fc19dc6,0x240ca1cc,0x2de92c6f,0x4a7484aa,0x5cb0a9dc,0x76f988da,
                        0x983e5152,0xa831c66d,0xb00327c8,0xbf597fc7,0xc6e00bf3,0xd5a79147,0x06ca6351,0x14292967,
                        0x27b70a85,0x2e1b2138,0x4d2c6dfc,0x53380d13,0x650a7354,0x766a0abb,0x81c2c92e,0x92722c85,
                        0xa2bfe8a1,0xa81a664b,0xc24b8b70,0xc76c51a3,0xd192e819,0xd6990624,0xf40e3585,0x106aa070,
                        0x19a4c116,0x1e376c08,0x2748774c,0x34b0bcb5,0x391c0cb3,0x4ed8aa4a,0x5b9cca4f,0x682e6ff3,
                        0x748f82ee,0x78a5636f,0x84c87814,0x8cc70208,0x90befffa,0xa4506ceb,0xbef9a3f7,0xc67178f2};
            int[] W = new int[64];

            for(int i=0;i<64;i++){
                int M_offset_i = M.get(offset+i);
                if(i<16){
                    W[i] = M_offset_i;
                }else{
                    int gamma0x = W[i - 15];
                    int gamma0 = (gamma0x<<25 | gamma0x>>>7) ^ (gamma0x<<14 | gamma0x>>>18) ^ (gamma0x>>>3);

                    int gamma1x = W[i - 2];

                    int gamma1  = (gamma1x<<15 | gamma1x>>>17) ^
                            (gamma1x<<13 | gamma1x>>>19) ^
                            (gamma1x>>>10);

                    // int addition wraps modulo 2^32, as the algorithm requires.
                    W[i] = gamma0 + W[i - 7] + gamma1 + W[i - 16];
                }

                int ch  = (e&f) ^ (~e&g);
                int maj = (a&b) ^ (a&c) ^ (b&c);

                // (x << n) | (x >>> 32 - n) rotates x right by 32 - n; a << 30 | a >>> 2 rotates a
                // right by 2.
                int sigma0 = ((a<<30)  | (a>>>2))  ^ ((a<<19) | (a>>>13)) ^ ((a<<10) | (a>>>22));
                int sigma1 = ((e<<26) | (e>>>6)) ^ ((e<<21) | (e>>>11)) ^ ((e<<7)  | (e>>>25));
                int t1 = h + sigma1 + ch + _K[i] + W[i];
                int t2 = sigma0 + maj;

                h = g;
                g = f;
                f = e;
                e = d + t1;
                d = c;
                c = b;
                b = a;
                a = t1 + t2;
            }
            H.set(0, H.get(0) + a);
            H.set(1, H.get(1) + b);
            H.set(2, H.get(2) + c);
            H.set(3, H.get(3) + d);
            H.set(4, H.get(4) + e);
            H.set(5, H.get(5) + f);
            H.set(6, H.get(6) + g);
            H.set(7, H.get(7) + h);
        }

        /**
         * Appends a 1 bit after the data and the total bit length in the final block's last two
         * words. Example: 3 bytes left puts 0x80 in byte 3 and the length in words 14 and 15 (one
         * block); 56 bytes left moves it to words 30 and 31 (two blocks).
         */
        MyWordArray _doFinalize(){
            MyWordArray data = this._data;
            MyMap dataWords = data.words;
            int nBitsTotal = this._nDataBytes * 8;
            int nBitsLeft = data.sigBytes * 8;
            dataWords.or(nBitsLeft>>>5, 0x80 << (24 - nBitsLeft % 32));

            int nBitsTotalH = (int) Math.floor(nBitsTotal/(0xffffffffL+1.0));
            dataWords.set( (((nBitsLeft+64)>>>9)<<4)+14, nBitsTotalH);
            dataWords.set( (((nBitsLeft+64)>>>9)<<4)+15, nBitsTotal);

            // sigBytes follows the highest word index, so the padded buffer counts as whole blocks
            // for _process.
            data.sigBytes = dataWords.size()*4;
            this._process();

            // Returns the live state object; callers clone it before the next reset.
            return this._hash;
        }

        public MyWordArray finalize(MyWordArray messageUpdate){
            this._append(messageUpdate);
            return this._doFinalize();
        }
    }


}
