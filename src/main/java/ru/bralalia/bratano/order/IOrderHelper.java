/*
 * Declares requests for order info and order creation for a CallOrder, plus stop. Their outcomes
 * come back through the listener set with setOrderHelperActionListener, whose callbacks cover
 * received info, error lists, success, a single error, failure and a finish signal.
 */
package ru.bralalia.bratano.order;

import java.util.List;

import ru.bralalia.bratano.data.CallOrder;
import ru.bralalia.bratano.data.OrderError;
import ru.bralalia.bratano.order.data.OrderInfo;

public interface IOrderHelper {

	void requestOrderInfo(final CallOrder order);

	void createOrder(final CallOrder order);

	void stop();

	void setOrderHelperActionListener(OrderHelperActionListener orderHelperActionListener);

	interface OrderHelperActionListener {

		void onOrderInfoReceived(OrderInfo orderInfo);

		void onOrderInfoErrorsReceived(List<OrderError> userErrors);

		void onOrderCreated(CallOrder callOrder);

		void onCreateOrderErrorReceived(OrderError userError);

		void onCreateOrderFailed();

		void onOrderCreationFinished();
	}
}
