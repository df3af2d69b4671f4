// Stand-in for libGDX's Net under its shrunk name: a_2 = HttpRequest, b_2 = HttpResponse (c() is the status code),
// c_2 = HttpResponseListener.
package d.a.a;

import com.badlogic.gdx.Net;

public final class p {
	public static class a_2 extends Net.HttpRequest {
		public a_2(String method) { super(method); }
		public void a(String url) { setUrl(url); }
	}

	public static final class b_2 {
		private final Net.HttpResponse response;
		b_2(Net.HttpResponse response) { this.response = response; }
		public String a() { return response.getResultAsString(); }
		public byte[] b() { return response.getResult(); }
		public int c() { return response.getStatus().getStatusCode(); }
	}

	public interface c_2 extends Net.HttpResponseListener {
		void a(b_2 response);
		void a(Throwable t);
		void a();
		default void handleHttpResponse(Net.HttpResponse response) { a(new b_2(response)); }
		default void failed(Throwable t) { a(t); }
		default void cancelled() { a(); }
	}
}
