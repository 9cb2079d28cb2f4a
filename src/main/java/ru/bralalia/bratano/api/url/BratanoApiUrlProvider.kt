package ru.bralalia.bratano.api.url

class BratanoApiUrlProvider : ApiUrlProvider {

    override val url = "https://service.example"

    override val fileCredentials = "USERNAME:PASSWORD"

    override val oldCheckoutPort = 443

    override val telemedUrl = "service.example"
}
