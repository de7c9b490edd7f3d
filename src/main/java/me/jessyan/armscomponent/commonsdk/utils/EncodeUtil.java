/*
 * Groups string encoders: URL form encoding, Triple DES encryption and decryption keyed by the
 * class constants, lowercase hex MD5 digests, and a signed auth_key value. get3DES and decode3DES
 * build the same key and IV from those constants, so the decoder reverses the encoder. Text passes
 * through the Base64 helper's encode and decode. generateAuthenticationAuthKey cuts a url down to
 * its path, adds a one-hour expiry, and hashes the joined string with md5Code.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class EncodeUtil {


	/* 3DES加密密钥 (至少24个字符) */
    public static final String secretKey = "YOUR_3DES_SECRET_KEY_HERE";
    /* 向量*/
    public static final String iv = "12345678";
    /* 加密字符串编码 */
    public static final String encoding = "utf-8";
    /* 指定密钥算法 */
    public static final String algorithm = "desede";


    //----------------------------------3DES加密解密-----------------------------------------

    /**
     * encode：URLEncoder编码（utf-8）
     */
    public static String getURLEncoderString(String str) {
        // Null gives an empty string. Otherwise the string is form-encoded as UTF-8, where a space
        // becomes + rather than %20.
        if (str == null) {
            return "";
        }
        String result = "";
        try {
            result = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

	/**
     * 3DES加密
     * @param message
     * @return
     * @throws Exception
     */
    public static String get3DES(String message) throws Exception{
    	// 取密钥的前24个字节
    	DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
    	// 创建一个密钥工厂
    	SecretKeyFactory keyFactory=SecretKeyFactory.getInstance(algorithm);
    	// 生成密钥
    	SecretKey secretKey = keyFactory.generateSecret(dks);
    	// 创建加密对象
    	Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
    	// 初始化
    	cipher.init(Cipher.ENCRYPT_MODE, secretKey,new IvParameterSpec(iv.getBytes()));
    	// 加密
		byte[] doFinal = cipher.doFinal(message.getBytes(encoding));
		// 返回字节数组编码的字符串
		return Base64.encode(doFinal);
    }
    /**
     * 3DES解密
     * @param message
     * @return
     * @throws Exception
     */
    public static String decode3DES(String message) throws Exception{
    	// 取密钥的前24个字节
    	DESedeKeySpec dks = new DESedeKeySpec(secretKey.getBytes());
    	// 创建一个密钥工厂
    	SecretKeyFactory keyFactory=SecretKeyFactory.getInstance(algorithm);
    	// 生成密钥
    	SecretKey secretKey = keyFactory.generateSecret(dks);
    	// 创建加密对象
    	Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
    	// 初始化
    	cipher.init(Cipher.DECRYPT_MODE, secretKey,new IvParameterSpec(iv.getBytes()));
    	// 解密
    	byte[] doFinal = cipher.doFinal(Base64.decode(message));
    	// 返回原来的数据
        return new String(doFinal,encoding);
    }



    /**
     * Hashes the bytes of data in the platform default charset.
     */
    public static String md5Code(String data) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bytes = md.digest(data.getBytes());
			StringBuffer stringBuffer = new StringBuffer();
			for (byte b : bytes) {
				// Each byte is masked to 0 to 255 and written as two hex digits, with a leading 0
				// added below 16 (10 becomes 0a). The 16-byte digest therefore always gives 32
				// lowercase characters.
				int bt = b & 0xff;
				if (bt < 16) {
					stringBuffer.append(0);
				}
				stringBuffer.append(Integer.toHexString(bt));
			}
			return stringBuffer.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Reached only when MD5 is unavailable, returning an empty string.
		return "";
	}




    //加密方式：sign = md5(url_path-timestamp-rand-uid-密钥)
    //参数说明：url_path : 不带域名的url; timestamp:当前 UTC 秒数加一小时的过期时间, rand 和 uid 固定为 0
    //格式为 auth_key=[timestamp]-[rand]-[uid]-[sign]

    /**
     * 获取鉴权auth_key
     * @param url_path
     * @return auth_key
     */
    public static String generateAuthenticationAuthKey(String url_path) {
        long timeStamp_sec = (System.currentTimeMillis() / 1000) + 3600 ;
        int queryStart = url_path.indexOf('?');
        String fullPath = queryStart < 0 ? url_path : url_path.substring(0, queryStart);
        int hostStart = fullPath.indexOf("://");
        int pathStart = fullPath.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        url_path = pathStart < 0 ? "" : fullPath.substring(pathStart);
        String str = url_path + "-" + timeStamp_sec+ "-" + "0" + "-" + "0" + "-" +"YOUR_AUTH_KEY";
        // Only the digest of the joined string goes into the result, so the key constant never
        // appears in the returned auth_key.
        String authKey = "auth_key=" + timeStamp_sec + "-" + "0" + "-" + "0" + "-" + md5Code(str);
        return authKey;
    }

}
