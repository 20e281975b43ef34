package billing;

/**
 * 计费服务的替身 (stand-in for the payment service): no real payment can be made here, so every
 * request answers unpaid. Only a test's own call to setPaid makes it answer paid.
 */
public final class BillingService {
	private static boolean paid;

	private BillingService() {
	}

	/** Tests only. */
	public static void setPaid(boolean value) {
		paid = value;
	}

	/** Requests payment for the item; answers whether it was paid. */
	public static boolean pay(int item) {
		return paid;
	}
}
