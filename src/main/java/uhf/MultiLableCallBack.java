/*
 * Being functional, it is passed as a lambda and called once per parsed response.
 */
package uhf;

/// <summary>
/// 回调接口：RecvData 把每条解析好的响应（逗号分隔的一行）交给调用方
/// </summary>
public interface MultiLableCallBack
{
	void method(String data);
}
