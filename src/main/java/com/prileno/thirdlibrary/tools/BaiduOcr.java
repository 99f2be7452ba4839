package com.prileno.thirdlibrary.tools;

import com.alibaba.fastjson.JSONObject;
import com.cyrivia.mylibrary.tools.LogTools;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaiduOcr {

    /**
     * 获取权限token
     *
     * @return access_token，失败时为 null
     */
    public static String getAuth() {
        // 官网获取的 API Key
        String clientId = "YOUR_API_KEY";
        // 官网获取的 Secret Key
        String clientSecret = "YOUR_SECRET_KEY";
        // Passes the placeholder key pair, so a valid token comes back only once real keys are
        // filled in.
        return getAuth(clientId, clientSecret);
    }

    /**
     * 获取API访问token 该token有一定的有效期，需要自行管理，当失效时需重新获取.
     *
     * @param ak - 百度云官网获取的 API Key
     * @param sk - 百度云官网获取的 Securet Key
     * @return access_token，失败时为 null
     */
    public static String getAuth(String ak, String sk) {
        // 获取token地址
        String authHost = "https://aip.baidubce.com/oauth/2.0/token?";
        // ak and sk are appended without URL encoding, so any reserved characters in them change
        // the query.
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. 官网获取的 API Key
                + "&client_id=" + ak
                // 3. 官网获取的 Secret Key
                + "&client_secret=" + sk;
        HttpURLConnection connection = null;
        BufferedReader in = null;
        try {
            URL realUrl = new URL(getAccessTokenUrl);
            // 打开和URL之间的连接
            connection = (HttpURLConnection) realUrl.openConnection();
            // The parameters travel in the query string and the POST body is empty.
            connection.setRequestMethod("POST");
            connection.connect();
            // 获取所有响应头字段
            connection.getHeaderFields();
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
            String result = "";
            String line;
            // readLine drops line breaks, so multi-line JSON is joined into one string, which is
            // still valid JSON.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            // Parsing an error response gives null from getString, so null means no token for
            // either reason.
            JSONObject jsonObject = JSONObject.parseObject(result.toString());
            String access_token = jsonObject.getString("access_token");
            return access_token;
        } catch (Exception e) {
            LogTools.e("=====> 获取token 失败");
            e.printStackTrace(System.err);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Reached only after an exception; the reader and connection are closed in the finally block.
        return null;
    }

}
